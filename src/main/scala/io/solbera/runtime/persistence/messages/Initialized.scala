/*
 * Protobuf message pairing a sequence of produced tokens (the initial marking) with an optional
 * serialized state, using the ScalaPB runtime for encoding, decoding and lenses. serializedSize
 * computes the wire length once and caches it, and writeTo relies on that length to prefix each
 * nested message. mergeFrom reads tags until end of input, appending tokens to any existing
 * marking and merging repeated state fields into one value. The companion supplies the descriptor,
 * reflective construction from a field map, and lens accessors.
 */
package io.solbera.runtime.persistence.messages

@SerialVersionUID(0L)
final case class Initialized(
    initialMarking: Seq[ProducedToken] = Nil,
    initialState: Option[SerializedData] = None)
    extends com.trueaccord.scalapb.GeneratedMessage
    with com.trueaccord.scalapb.Message[Initialized]
    with com.trueaccord.lenses.Updatable[Initialized] {
  /**
   * Zero means not yet computed, so an empty message (whose true size is 0) is recomputed on every
   * call. It is transient, so Java serialization does not carry it.
   */
  @transient
  private[this] var __serializedSizeCachedValue: Int = 0
  private[this] def __computeSerializedValue(): Int = {
    var __size = 0
    // Each token costs one tag byte, a varint length and its body; a 5-byte token adds 1 + 1 + 5 =
    // 7.
    initialMarking.foreach(
        __v =>
          __size += 1 + com.google.protobuf.CodedOutputStream
                .computeUInt32SizeNoTag(__v.serializedSize) + __v.serializedSize)
    if (initialState.isDefined)
      __size += 1 + com.google.protobuf.CodedOutputStream
            .computeUInt32SizeNoTag(initialState.get.serializedSize) +
        initialState.get.serializedSize
    __size
  }
  final override def serializedSize: Int = {
    var read = __serializedSizeCachedValue
    if (read == 0) {
      read = __computeSerializedValue()
      __serializedSizeCachedValue = read
    }
    read
  }
  def writeTo(`_output__`: com.google.protobuf.CodedOutputStream): Unit = {
    initialMarking.foreach { __v =>
      // Field 1 with wire type 2 (length-delimited). The length written next must match the bytes
      // __v.writeTo emits, or readers lose sync.
      _output__.writeTag(1, 2)
      _output__.writeUInt32NoTag(__v.serializedSize)
      __v.writeTo(_output__)
    }
    initialState.foreach { __v =>
      _output__.writeTag(2, 2)
      _output__.writeUInt32NoTag(__v.serializedSize)
      __v.writeTo(_output__)
    }
  }
  def mergeFrom(`_input__`: com.google.protobuf.CodedInputStream): io.solbera.runtime.persistence.messages.Initialized = {
    // Seeded with the current values, so merging into a populated message appends tokens instead
    // of replacing them.
    val __initialMarking = Vector.newBuilder[ProducedToken] ++= this.initialMarking
    var __initialState = this.initialState
    var _done__ = false
    while (!_done__) {
      val _tag__ = _input__.readTag()
      _tag__ match {
        case 0 => _done__ = true
        // Tag 10 is field 1 shifted left by 3 with wire type 2; tag 18 is field 2 the same way.
        case 10 =>
          __initialMarking += com.trueaccord.scalapb.LiteParser.readMessage(_input__, ProducedToken.defaultInstance)
        case 18 =>
          // A second occurrence of field 2 is merged into the value already read rather than
          // overwriting it.
          __initialState = Some(
              com.trueaccord.scalapb.LiteParser
                .readMessage(_input__, __initialState.getOrElse(SerializedData.defaultInstance)))
        // Unrecognised fields are consumed and dropped, so they do not survive a round trip.
        case tag => _input__.skipField(tag)
      }
    }
    io.solbera.runtime.persistence.messages.Initialized(
        initialMarking = __initialMarking.result(),
        initialState = __initialState
    )
  }
  def clearInitialMarking = copy(initialMarking = Seq.empty)
  def addInitialMarking(__vs: ProducedToken*): Initialized = addAllInitialMarking(__vs)
  def addAllInitialMarking(__vs: TraversableOnce[ProducedToken]): Initialized = copy(
      initialMarking = initialMarking ++ __vs)
  def withInitialMarking(__v: Seq[ProducedToken]): Initialized = copy(initialMarking = __v)
  def getInitialState: SerializedData = initialState.getOrElse(SerializedData.defaultInstance)
  def clearInitialState: Initialized = copy(initialState = None)
  def withInitialState(__v: SerializedData): Initialized = copy(initialState = Some(__v))
  def getField(__field: com.google.protobuf.Descriptors.FieldDescriptor): scala.Any = {
    __field.getNumber match {
      case 1 => initialMarking
      // An absent state is reported as null for reflective callers.
      case 2 => initialState.getOrElse(null)
    }
  }
  override def toString(): String = com.trueaccord.scalapb.TextFormat.printToUnicodeString(this)
  def companion = io.solbera.runtime.persistence.messages.Initialized
}

object Initialized extends com.trueaccord.scalapb.GeneratedMessageCompanion[io.solbera.runtime.persistence.messages.Initialized] {
  implicit def messageCompanion
    : com.trueaccord.scalapb.GeneratedMessageCompanion[io.solbera.runtime.persistence.messages.Initialized] = this
  def fromFieldsMap(__fieldsMap: Map[com.google.protobuf.Descriptors.FieldDescriptor, scala.Any])
    : io.solbera.runtime.persistence.messages.Initialized = {
    // Fails with IllegalArgumentException if any key belongs to a different message type.
    require(__fieldsMap.keys.forall(_.getContainingType() == descriptor),
            "FieldDescriptor does not match message type.")
    val __fields = descriptor.getFields
    // A missing repeated field becomes Nil and a missing optional field becomes None.
    io.solbera.runtime.persistence.messages.Initialized(
        __fieldsMap.getOrElse(__fields.get(0), Nil).asInstanceOf[Seq[ProducedToken]],
        __fieldsMap.get(__fields.get(1)).asInstanceOf[Option[SerializedData]]
    )
  }
  def descriptor
    : com.google.protobuf.Descriptors.Descriptor = MessagesProto.descriptor.getMessageTypes.get(3)
  def messageCompanionForField(
      __field: com.google.protobuf.Descriptors.FieldDescriptor): com.trueaccord.scalapb.GeneratedMessageCompanion[_] = {
    require(__field.getContainingType() == descriptor, "FieldDescriptor does not match message type.")
    __field.getNumber match {
      case 1 => ProducedToken
      case 2 => SerializedData
    }
  }
  def enumCompanionForField(
      __field: com.google.protobuf.Descriptors.FieldDescriptor): com.trueaccord.scalapb.GeneratedEnumCompanion[_] =
    // There are no enum fields, so every call throws.
    throw new MatchError(__field)
  lazy val defaultInstance = io.solbera.runtime.persistence.messages.Initialized(
  )
  implicit class InitializedLens[UpperPB](_l: com.trueaccord.lenses.Lens[
          UpperPB, io.solbera.runtime.persistence.messages.Initialized])
      extends com.trueaccord.lenses.ObjectLens[UpperPB, io.solbera.runtime.persistence.messages.Initialized](_l) {
    def initialMarking: com.trueaccord.lenses.Lens[UpperPB, Seq[ProducedToken]] =
      field(_.initialMarking)((c_, f_) => c_.copy(initialMarking = f_))
    /**
     * Reads the default instance when the state is absent and always stores Some on write;
     * optionalInitialState exposes the None case.
     */
    def initialState: com.trueaccord.lenses.Lens[UpperPB, SerializedData] =
      field(_.getInitialState)((c_, f_) => c_.copy(initialState = Some(f_)))
    def optionalInitialState: com.trueaccord.lenses.Lens[UpperPB, Option[SerializedData]] =
      field(_.initialState)((c_, f_) => c_.copy(initialState = f_))
  }
  /**
   * Match the tag numbers used in writeTo and mergeFrom.
   */
  final val INITIAL_MARKING_FIELD_NUMBER = 1
  final val INITIAL_STATE_FIELD_NUMBER = 2
}
