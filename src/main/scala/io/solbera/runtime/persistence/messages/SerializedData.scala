/*
 * An immutable protobuf message with three optional fields: an int32 serializer id (field 1),
 * manifest bytes (field 2) and data bytes (field 3). writeTo emits only the fields that are
 * present, in field-number order, and serializedSize measures the same bytes and caches the
 * result. mergeFrom reads a CodedInputStream and returns a new instance. The companion rebuilds
 * instances from descriptor-keyed maps and supplies lenses for nested updates.
 */
package io.solbera.runtime.persistence.messages

@SerialVersionUID(0L)
final case class SerializedData(serializerId: Option[Int] = None, manifest: Option[com.google.protobuf.ByteString] = None, data: Option[com.google.protobuf.ByteString] = None) extends com.trueaccord.scalapb.GeneratedMessage with com.trueaccord.scalapb.Message[SerializedData] with com.trueaccord.lenses.Updatable[SerializedData] {
    @transient
    private[this] var __serializedSizeCachedValue: Int = 0
    private[this] def __computeSerializedValue(): Int = {
      var __size = 0
      // Each present field adds its tag plus its value; an absent Option adds nothing, which
      // matches writeTo skipping it.
      if (serializerId.isDefined) { __size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, serializerId.get) }
      if (manifest.isDefined) { __size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, manifest.get) }
      if (data.isDefined) { __size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, data.get) }
      __size
    }
    final override def serializedSize: Int = {
      // Reads the cache into a local once; concurrent callers can at worst compute the same value
      // twice.
      var read = __serializedSizeCachedValue
      if (read == 0) {
        read = __computeSerializedValue()
        __serializedSizeCachedValue = read
      }
      read
    }
    def writeTo(`_output__`: com.google.protobuf.CodedOutputStream): Unit = {
      serializerId.foreach { __v =>
        `_output__`.writeInt32(1, __v)
      };
      manifest.foreach { __v =>
        `_output__`.writeBytes(2, __v)
      };
      data.foreach { __v =>
        `_output__`.writeBytes(3, __v)
      };
    }
    /**
     * Starts from this instance's values, so fields missing from the input keep them, and a field
     * repeated in the input takes its last value.
     */
    def mergeFrom(`_input__`: com.google.protobuf.CodedInputStream): io.solbera.runtime.persistence.messages.SerializedData = {
      var __serializerId = this.serializerId
      var __manifest = this.manifest
      var __data = this.data
      var `_done__` = false
      while (!`_done__`) {
        // A tag is (field number << 3) | wire type: 8 is field 1 as a varint, 18 and 26 are fields
        // 2 and 3 as length-delimited. Tag 0 marks end of input.
        val _tag__ = `_input__`.readTag()
        _tag__ match {
          case 0 => _done__ = true
          case 8 =>
            __serializerId = Some(`_input__`.readInt32())
          case 18 =>
            __manifest = Some(`_input__`.readBytes())
          case 26 =>
            __data = Some(`_input__`.readBytes())
          // Unknown fields, and known numbers with an unexpected wire type, are skipped and not
          // kept in the result.
          case tag => `_input__`.skipField(tag)
        }
      }
      io.solbera.runtime.persistence.messages.SerializedData(
          serializerId = __serializerId,
          manifest = __manifest,
          data = __data
      )
    }
    /**
     * These getters return the protobuf default (0 or an empty ByteString) when the field is
     * absent, so they cannot tell absent from set-to-default; the Option fields can.
     */
    def getSerializerId: Int = serializerId.getOrElse(0)
    def clearSerializerId: SerializedData = copy(serializerId = None)
    def withSerializerId(__v: Int): SerializedData = copy(serializerId = Some(__v))
    def getManifest: com.google.protobuf.ByteString = manifest.getOrElse(com.google.protobuf.ByteString.EMPTY)
    def clearManifest: SerializedData = copy(manifest = None)
    def withManifest(__v: com.google.protobuf.ByteString): SerializedData = copy(manifest = Some(__v))
    def getData: com.google.protobuf.ByteString = data.getOrElse(com.google.protobuf.ByteString.EMPTY)
    def clearData: SerializedData = copy(data = None)
    def withData(__v: com.google.protobuf.ByteString): SerializedData = copy(data = Some(__v))
    /**
     * Absent fields yield null. Field numbers other than 1 to 3 throw MatchError.
     */
    def getField(__field: com.google.protobuf.Descriptors.FieldDescriptor): Any = {
      __field.getNumber match {
        case 1 => serializerId.getOrElse(null)
        case 2 => manifest.getOrElse(null)
        case 3 => data.getOrElse(null)
      }
    }
    override def toString(): String = com.trueaccord.scalapb.TextFormat.printToUnicodeString(this)
    def companion = io.solbera.runtime.persistence.messages.SerializedData
}
object SerializedData extends com.trueaccord.scalapb.GeneratedMessageCompanion[io.solbera.runtime.persistence.messages.SerializedData] {
  implicit def messageCompanion: com.trueaccord.scalapb.GeneratedMessageCompanion[io.solbera.runtime.persistence.messages.SerializedData] = this
  def fromFieldsMap(__fieldsMap: scala.collection.immutable.Map[com.google.protobuf.Descriptors.FieldDescriptor, Any]): io.solbera.runtime.persistence.messages.SerializedData = {
    // Keys from another message's descriptor fail this check with IllegalArgumentException.
    require(__fieldsMap.keys.forall(_.getContainingType() == descriptor), "FieldDescriptor does not match message type.")
    // Fields are read by position 0 to 2 for numbers 1 to 3. A missing key becomes None, and the
    // Option casts are unchecked because of erasure.
    val __fields = SerializedData.descriptor.getFields
    SerializedData(
      __fieldsMap.get(__fields.get(0)).asInstanceOf[Option[Int]],
      __fieldsMap.get(__fields.get(1)).asInstanceOf[Option[com.google.protobuf.ByteString]],
      __fieldsMap.get(__fields.get(2)).asInstanceOf[Option[com.google.protobuf.ByteString]]
    )
  }
  def descriptor: com.google.protobuf.Descriptors.Descriptor = MessagesProto.descriptor.getMessageTypes.get(0)
  /**
   * The message has no message or enum fields, so both lookups throw for any argument.
   */
  def messageCompanionForField(__field: com.google.protobuf.Descriptors.FieldDescriptor): com.trueaccord.scalapb.GeneratedMessageCompanion[_] = throw new MatchError(__field)
  def enumCompanionForField(__field: com.google.protobuf.Descriptors.FieldDescriptor): com.trueaccord.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__field)
  lazy val defaultInstance = io.solbera.runtime.persistence.messages.SerializedData(
  )
  implicit class SerializedDataLens[UpperPB](_l: com.trueaccord.lenses.Lens[UpperPB, io.solbera.runtime.persistence.messages.SerializedData]) extends com.trueaccord.lenses.ObjectLens[UpperPB, io.solbera.runtime.persistence.messages.SerializedData](_l) {
    /**
     * The plain lenses set Some(value), so setting 0 or an empty ByteString through them still
     * marks the field present and writes it. The optional lenses can set None.
     */
    def serializerId: com.trueaccord.lenses.Lens[UpperPB, Int] = field(_.getSerializerId)((c_, f_) => c_.copy(serializerId = Some(f_)))
    def optionalSerializerId: com.trueaccord.lenses.Lens[UpperPB, Option[Int]] = field(_.serializerId)((c_, f_) => c_.copy(serializerId = f_))
    def manifest: com.trueaccord.lenses.Lens[UpperPB, com.google.protobuf.ByteString] = field(_.getManifest)((c_, f_) => c_.copy(manifest = Some(f_)))
    def optionalManifest: com.trueaccord.lenses.Lens[UpperPB, Option[com.google.protobuf.ByteString]] = field(_.manifest)((c_, f_) => c_.copy(manifest = f_))
    def data: com.trueaccord.lenses.Lens[UpperPB, com.google.protobuf.ByteString] = field(_.getData)((c_, f_) => c_.copy(data = Some(f_)))
    def optionalData: com.trueaccord.lenses.Lens[UpperPB, Option[com.google.protobuf.ByteString]] = field(_.data)((c_, f_) => c_.copy(data = f_))
  }
  /**
   * These match the tags in mergeFrom, for example 1 << 3 = 8.
   */
  final val SERIALIZER_ID_FIELD_NUMBER = 1
  final val MANIFEST_FIELD_NUMBER = 2
  final val DATA_FIELD_NUMBER = 3
}
