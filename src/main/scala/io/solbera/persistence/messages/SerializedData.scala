/*
 * Holds one serialized payload as an optional serializer id, optional manifest bytes and optional
 * data bytes, and converts it to and from the protobuf wire format. serializedSize and writeTo
 * cover only the fields that are set, in field-number order, while mergeFrom reads a stream on top
 * of the current values and returns a new instance. The companion builds instances from descriptor
 * field maps, exposes the message descriptor and supplies lenses for nested updates. The only
 * mutable state is a cached byte size.
 */
package io.solbera.persistence.messages

@SerialVersionUID(0L)
final case class SerializedData(
    serializerId: _root_.scala.Option[Int] = None,
    manifest: _root_.scala.Option[com.google.protobuf.ByteString] = None,
    data: _root_.scala.Option[com.google.protobuf.ByteString] = None)
    extends com.trueaccord.scalapb.GeneratedMessage
    with com.trueaccord.scalapb.Message[SerializedData]
    with com.trueaccord.lenses.Updatable[SerializedData] {
    /**
     * Zero means "not yet computed", so an instance with no fields set recomputes its size (still
     * zero) on every call; being transient, the cache restarts at zero after Java deserialization.
     */
    @transient
    private[this] var __serializedSizeCachedValue: Int = 0
    private[this] def __computeSerializedValue(): Int = {
      var __size = 0
      // Each present field adds its tag plus its encoded value; a None field adds nothing, so it
      // is also absent from the output of writeTo.
      if (serializerId.isDefined) { __size += _root_.com.google.protobuf.CodedOutputStream.computeInt32Size(1, serializerId.get) }
      if (manifest.isDefined) { __size += _root_.com.google.protobuf.CodedOutputStream.computeBytesSize(2, manifest.get) }
      if (data.isDefined) { __size += _root_.com.google.protobuf.CodedOutputStream.computeBytesSize(3, data.get) }
      __size
    }
    final override def serializedSize: Int = {
      var __size = __serializedSizeCachedValue
      if (__size == 0) {
        __size = __computeSerializedValue()
        __serializedSizeCachedValue = __size
      }
      __size
    }
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): Unit = {
      serializerId.foreach { __v => _output__.writeInt32(1, __v) };
      manifest.foreach { __v => _output__.writeBytes(2, __v) };
      data.foreach { __v => _output__.writeBytes(3, __v) };
    }
    /**
     * A field seen again in the stream replaces the earlier value, and fields absent from the
     * stream keep this instance's values. Unknown fields are skipped and not kept.
     */
    def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): io.solbera.persistence.messages.SerializedData = {
      var __serializerId = this.serializerId
      var __manifest = this.manifest
      var __data = this.data
      var _done__ = false
      while (!_done__) {
        // Tags combine field number and wire type as number*8+type: 8 is field 1 as a varint, 18
        // is field 2 and 26 is field 3, both length-delimited (2*8+2, 3*8+2). A tag of 0 means the
        // input is exhausted.
        val _tag__ = _input__.readTag()
        _tag__ match {
          case 0 => _done__ = true
          case 8 =>
            __serializerId = Some(_input__.readInt32())
          case 18 =>
            __manifest = Some(_input__.readBytes())
          case 26 =>
            __data = Some(_input__.readBytes())
          case tag => _input__.skipField(tag)
        }
      }
      io.solbera.persistence.messages.SerializedData(serializerId = __serializerId, manifest = __manifest, data = __data)
    }
    /**
     * Returns 0 when unset, so an absent id and an explicit 0 look the same here; check
     * serializerId itself to tell them apart.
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
     * Absent fields come back as null. A descriptor whose number is not 1, 2 or 3 has no matching
     * case and throws MatchError.
     */
    def getField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): scala.Any = {
      __field.getNumber match {
        case 1 => serializerId.getOrElse(null)
        case 2 => manifest.getOrElse(null)
        case 3 => data.getOrElse(null)
      }
    }
    override def toString(): String = _root_.com.trueaccord.scalapb.TextFormat.printToUnicodeString(this)
    def companion = io.solbera.persistence.messages.SerializedData
}

object SerializedData extends com.trueaccord.scalapb.GeneratedMessageCompanion[io.solbera.persistence.messages.SerializedData] with scala.Serializable {
  implicit def messageCompanion: com.trueaccord.scalapb.GeneratedMessageCompanion[io.solbera.persistence.messages.SerializedData] = this
  def fromFieldsMap(__fieldsMap: scala.collection.immutable.Map[_root_.com.google.protobuf.Descriptors.FieldDescriptor, scala.Any]): io.solbera.persistence.messages.SerializedData = {
    // Throws IllegalArgumentException if any key belongs to another message type. Keys missing
    // from the map become None.
    _root_.scala.Predef.require(__fieldsMap.keys.forall(_.getContainingType() == descriptor), "FieldDescriptor does not match message type.")
    val __fields = descriptor.getFields
    io.solbera.persistence.messages.SerializedData(
      __fieldsMap.get(__fields.get(0)).asInstanceOf[_root_.scala.Option[Int]],
      __fieldsMap.get(__fields.get(1)).asInstanceOf[_root_.scala.Option[com.google.protobuf.ByteString]],
      __fieldsMap.get(__fields.get(2)).asInstanceOf[_root_.scala.Option[com.google.protobuf.ByteString]]
    )
  }
  /**
   * Uses the first message type in the MessagesProto file descriptor.
   */
  def descriptor: _root_.com.google.protobuf.Descriptors.Descriptor = io.solbera.persistence.messages.MessagesProto.descriptor.getMessageTypes.get(0)
  /**
   * There are no message- or enum-typed fields, so both lookups throw MatchError for any field.
   */
  def messageCompanionForField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): com.trueaccord.scalapb.GeneratedMessageCompanion[_] = throw new MatchError(__field)
  def enumCompanionForField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): com.trueaccord.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__field)
  lazy val defaultInstance = io.solbera.persistence.messages.SerializedData(
  )
  implicit class SerializedDataLens[UpperPB](_l: com.trueaccord.lenses.Lens[UpperPB, io.solbera.persistence.messages.SerializedData]) extends com.trueaccord.lenses.ObjectLens[UpperPB, io.solbera.persistence.messages.SerializedData](_l) {
    /**
     * Reading through this lens yields the default when unset, and writing always stores Some, so
     * setting a value marks the field present; the optional variants can write None.
     */
    def serializerId: com.trueaccord.lenses.Lens[UpperPB, Int] = field(_.getSerializerId)((c_, f_) => c_.copy(serializerId = Some(f_)))
    def optionalSerializerId: com.trueaccord.lenses.Lens[UpperPB, Option[Int]] = field(_.serializerId)((c_, f_) => c_.copy(serializerId = f_))
    def manifest: com.trueaccord.lenses.Lens[UpperPB, com.google.protobuf.ByteString] = field(_.getManifest)((c_, f_) => c_.copy(manifest = Some(f_)))
    def optionalManifest: com.trueaccord.lenses.Lens[UpperPB, Option[com.google.protobuf.ByteString]] = field(_.manifest)((c_, f_) => c_.copy(manifest = f_))
    def data: com.trueaccord.lenses.Lens[UpperPB, com.google.protobuf.ByteString] = field(_.getData)((c_, f_) => c_.copy(data = Some(f_)))
    def optionalData: com.trueaccord.lenses.Lens[UpperPB, Option[com.google.protobuf.ByteString]] = field(_.data)((c_, f_) => c_.copy(data = f_))
  }
  /**
   * Must match the numbers used in writeTo, mergeFrom and getField.
   */
  final val SERIALIZER_ID_FIELD_NUMBER = 1
  final val MANIFEST_FIELD_NUMBER = 2
  final val DATA_FIELD_NUMBER = 3
}
