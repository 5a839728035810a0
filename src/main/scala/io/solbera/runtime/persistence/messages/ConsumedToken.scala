/*
 * Holds one protobuf message with three optional fields: a place id, a token id and a count. They
 * are encoded as int64, int64 and int32 under field numbers 1, 2 and 3. writeTo emits only the
 * fields that are present, and serializedSize computes their encoded length once and caches it.
 * mergeFrom reads tags until end of input, overlaying parsed values on the current ones. The
 * companion links the class to its descriptor, rebuilds instances from a descriptor-keyed map and
 * supplies lenses for nested updates.
 */
package io.solbera.runtime.persistence.messages

@SerialVersionUID(0L)
final case class ConsumedToken(placeId: _root_.scala.Option[Long] = None,
                               tokenId: _root_.scala.Option[Long] = None,
                               count: _root_.scala.Option[Int] = None)
    extends com.trueaccord.scalapb.GeneratedMessage
    with com.trueaccord.scalapb.Message[ConsumedToken]
    with com.trueaccord.lenses.Updatable[ConsumedToken] {
  /**
   * Zero means "not computed yet"; being transient, the cache is left out of Java serialization
   * and starts again at zero after deserialization.
   */
  @transient
  private[this] var __serializedSizeCachedValue: Int = 0
  /**
   * Each present field adds its tag plus its varint bytes, so a message with every field None
   * sizes to 0.
   */
  private[this] def __computeSerializedValue(): Int = {
    var __size = 0
    if (placeId.isDefined) {
      __size += _root_.com.google.protobuf.CodedOutputStream.computeInt64Size(1, placeId.get)
    }
    if (tokenId.isDefined) {
      __size += _root_.com.google.protobuf.CodedOutputStream.computeInt64Size(2, tokenId.get)
    }
    if (count.isDefined) {
      __size += _root_.com.google.protobuf.CodedOutputStream.computeInt32Size(3, count.get)
    }
    __size
  }
  final override def serializedSize: Int = {
    var read = __serializedSizeCachedValue
    // An empty message really sizes to 0, so it is recomputed on each call; that is cheap because
    // no field is defined.
    if (read == 0) {
      read = __computeSerializedValue()
      __serializedSizeCachedValue = read
    }
    read
  }
  /**
   * Writes fields in number order, matching the size computation; absent fields are left out
   * rather than written as zero.
   */
  def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): Unit = {
    placeId.foreach { __v =>
      _output__.writeInt64(1, __v)
    }
    tokenId.foreach { __v =>
      _output__.writeInt64(2, __v)
    }
    count.foreach { __v =>
      _output__.writeInt32(3, __v)
    }
  }
  def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): io.solbera.runtime.persistence.messages.ConsumedToken = {
    var __placeId = this.placeId
    var __tokenId = this.tokenId
    var __count = this.count
    var _done__ = false
    while (!_done__) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        // Each tag is the field number shifted left by 3, plus wire type 0 for varint: 1→8, 2→16,
        // 3→24. Repeated occurrences overwrite, so the last value wins.
        case 0 => _done__        = true
        case 8 => __placeId      = Some(_input__.readInt64())
        case 16 => __tokenId     = Some(_input__.readInt64())
        case 24 => __count       = Some(_input__.readInt32())
        // Unknown fields, and known numbers sent with another wire type, are skipped and not kept
        // in the result.
        case tag => _input__.skipField(tag)
      }
    }
    io.solbera.runtime.persistence.messages.ConsumedToken(placeId = __placeId, tokenId = __tokenId, count = __count)
  }
  /**
   * Getters return zero when the field is absent, so absent and an explicit 0 look alike here;
   * check the Option field to tell them apart.
   */
  def getPlaceId: Long     = placeId.getOrElse(0L)
  def clearPlaceId: ConsumedToken    = copy(placeId = None)
  def withPlaceId(__v: Long): ConsumedToken = copy(placeId = Some(__v))
  def getTokenId: Long     = tokenId.getOrElse(0L)
  def clearTokenId: ConsumedToken    = copy(tokenId = None)
  def withTokenId(__v: Long): ConsumedToken = copy(tokenId = Some(__v))
  def getCount: Int        = count.getOrElse(0)
  def clearCount: ConsumedToken      = copy(count = None)
  def withCount(__v: Int): ConsumedToken    = copy(count = Some(__v))
  /**
   * Absent fields give null; a field number other than 1–3 throws a MatchError.
   */
  def getField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): scala.Any = {
    __field.getNumber match {
      case 1 => placeId.getOrElse(null)
      case 2 => tokenId.getOrElse(null)
      case 3 => count.getOrElse(null)
    }
  }
  override def toString(): String = _root_.com.trueaccord.scalapb.TextFormat.printToUnicodeString(this)
  def companion                 = io.solbera.runtime.persistence.messages.ConsumedToken
}

object ConsumedToken extends com.trueaccord.scalapb.GeneratedMessageCompanion[io.solbera.runtime.persistence.messages.ConsumedToken] {
  implicit def messageCompanion
    : com.trueaccord.scalapb.GeneratedMessageCompanion[io.solbera.runtime.persistence.messages.ConsumedToken] = this
  def fromFieldsMap(__fieldsMap: scala.collection.immutable.Map[_root_.com.google.protobuf.Descriptors.FieldDescriptor, scala.Any])
    : io.solbera.runtime.persistence.messages.ConsumedToken = {
    // A map keyed by another message type's descriptors fails here with an
    // IllegalArgumentException.
    require(__fieldsMap.keys.forall(_.getContainingType() == descriptor),
            "FieldDescriptor does not match message type.")
    // Fields are read by list position, so descriptor order must match constructor order; a
    // missing key becomes None.
    val __fields = descriptor.getFields
    ConsumedToken(
      __fieldsMap.get(__fields.get(0)).asInstanceOf[_root_.scala.Option[Long]],
      __fieldsMap.get(__fields.get(1)).asInstanceOf[_root_.scala.Option[Long]],
      __fieldsMap.get(__fields.get(2)).asInstanceOf[_root_.scala.Option[Int]]
    )
  }
  def descriptor: _root_.com.google.protobuf.Descriptors.Descriptor =
    io.solbera.runtime.persistence.messages.MessagesProto.descriptor.getMessageTypes().get(1)
  /**
   * No field holds a message or enum, so both lookups throw for any field.
   */
  def messageCompanionForField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor)
    : com.trueaccord.scalapb.GeneratedMessageCompanion[_] = throw new MatchError(__field)
  def enumCompanionForField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor)
    : com.trueaccord.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__field)
  lazy val defaultInstance = io.solbera.runtime.persistence.messages.ConsumedToken()
  implicit class ConsumedTokenLens[UpperPB](_l: com.trueaccord.lenses.Lens[UpperPB, io.solbera.runtime.persistence.messages.ConsumedToken])
      extends com.trueaccord.lenses.ObjectLens[UpperPB, io.solbera.runtime.persistence.messages.ConsumedToken](_l) {
    /**
     * Setting through the plain lens always wraps the value in Some, so setting 0 marks the field
     * present; the optional lenses allow clearing with None.
     */
    def placeId: com.trueaccord.lenses.Lens[UpperPB, Long]         = field(_.getPlaceId)((c_, f_) => c_.copy(placeId = Some(f_)))
    def optionalPlaceId: com.trueaccord.lenses.Lens[UpperPB, Option[Long]] = field(_.placeId)((c_, f_) => c_.copy(placeId = f_))
    def tokenId: com.trueaccord.lenses.Lens[UpperPB, Long]         = field(_.getTokenId)((c_, f_) => c_.copy(tokenId = Some(f_)))
    def optionalTokenId: com.trueaccord.lenses.Lens[UpperPB, Option[Long]] = field(_.tokenId)((c_, f_) => c_.copy(tokenId = f_))
    def count: com.trueaccord.lenses.Lens[UpperPB, Int]            = field(_.getCount)((c_, f_) => c_.copy(count = Some(f_)))
    def optionalCount: com.trueaccord.lenses.Lens[UpperPB, Option[Int]]    = field(_.count)((c_, f_) => c_.copy(count = f_))
  }
  /**
   * These are the same numbers used by the tag cases in mergeFrom and by getField.
   */
  final val PLACE_ID_FIELD_NUMBER = 1
  final val TOKEN_ID_FIELD_NUMBER = 2
  final val COUNT_FIELD_NUMBER    = 3
}
