/*
 * Models a protobuf message with two optional fields: a strategy enum and a signed 64-bit retry
 * delay, each kept as an Option so unset and default values stay distinct. Encoding goes through
 * serializedSize, which caches the size of only the set fields, and writeTo, which emits field 1
 * then field 2. Decoding goes through mergeFrom, which starts from the current values and replaces
 * whatever the input carries. The companion object adds descriptor lookup, construction from a
 * descriptor-keyed map, the enum with its numeric mapping, and lenses for nested updates.
 */
package io.solbera.runtime.persistence.messages

@SerialVersionUID(0L)
final case class FailureStrategy(
    strategyType: scala.Option[FailureStrategy.StrategyType] = None,
    retryDelay: scala.Option[Long] = None
    ) extends com.trueaccord.scalapb.GeneratedMessage with com.trueaccord.scalapb.Message[FailureStrategy] with com.trueaccord.lenses.Updatable[FailureStrategy] {
    @transient
    private[this] var __serializedSizeCachedValue: Int = 0
    private[this] def __computeSerializedValue(): Int = {
      var __size = 0
      // Only fields set to Some are counted and written, so Some(BLOCK_TRANSITION) and None differ
      // on the wire. For example, RETRY plus a delay of 300 takes 2 + 3 = 5 bytes, while a
      // negative delay's varint alone takes 10 bytes.
      if (strategyType.isDefined) { __size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, strategyType.get.value) } ;
      if (retryDelay.isDefined) { __size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, retryDelay.get) };
      __size
    }
    // The size is computed once and cached; 0 means not yet computed.
    final override def serializedSize: Int = {
      var read = __serializedSizeCachedValue
      if (read == 0) {
        read = __computeSerializedValue()
        __serializedSizeCachedValue = read
      }
      read
    }
    /**
     * Writes only tagged fields with no length prefix, so a caller framing the bytes must add
     * serializedSize itself; fields left as None produce no bytes.
     */
    def writeTo(`_output__`: com.google.protobuf.CodedOutputStream): Unit = {
      strategyType.foreach { __v =>
        _output__.writeEnum(1, __v.value)
      };
      retryDelay.foreach { __v =>
        _output__.writeInt64(2, __v)
      };
    }
    /**
     * Returns a new instance and leaves this one unchanged; fields absent from the input keep this
     * instance's values, and a field that appears twice ends with its last value.
     */
    def mergeFrom(`_input__`: com.google.protobuf.CodedInputStream): io.solbera.runtime.persistence.messages.FailureStrategy = {
      var __strategyType = this.strategyType
      var __retryDelay = this.retryDelay
      var _done__ = false
      while (!_done__) {
        val _tag__ = _input__.readTag()
        // Tags are (field number << 3) | wire type; 0 marks the end of input.
        _tag__ match {
          case 0 => _done__ = true
          // Tag 8 is field 1 with varint wire type (1 << 3 | 0); an enum number outside 0 to 2,
          // such as 7, becomes Unrecognized(7) rather than an error.
          case 8 =>
            __strategyType = Some(io.solbera.runtime.persistence.messages.FailureStrategy.StrategyType.fromValue(_input__.readEnum()))
          // Tag 16 is field 2 with varint wire type (2 << 3 | 0).
          case 16 =>
            __retryDelay = Some(_input__.readInt64())
          // Other tags, including fields 1 or 2 arriving with another wire type, are skipped and
          // dropped, so they are not written back by writeTo.
          case tag => _input__.skipField(tag)
        }
      }
      io.solbera.runtime.persistence.messages.FailureStrategy(
          strategyType = __strategyType,
          retryDelay = __retryDelay
      )
    }
    /**
     * Unset fields read as BLOCK_TRANSITION and 0L, so these getters cannot tell unset from
     * explicitly set; test the Option fields for that.
     */
    def getStrategyType: io.solbera.runtime.persistence.messages.FailureStrategy.StrategyType = strategyType.getOrElse(io.solbera.runtime.persistence.messages.FailureStrategy.StrategyType.BLOCK_TRANSITION)
    def clearStrategyType: FailureStrategy = copy(strategyType = None)
    def withStrategyType(__v: io.solbera.runtime.persistence.messages.FailureStrategy.StrategyType): FailureStrategy = copy(strategyType = Some(__v))
    def getRetryDelay: Long = retryDelay.getOrElse(0L)
    def clearRetryDelay: FailureStrategy = copy(retryDelay = None)
    def withRetryDelay(__v: Long): FailureStrategy = copy(retryDelay = Some(__v))
    /**
     * Unset fields give null; an enum maps to its descriptor value, creating one for unknown
     * numbers so Unrecognized values survive. Any field number other than 1 or 2 throws
     * MatchError.
     */
    def getField(__field: com.google.protobuf.Descriptors.FieldDescriptor): scala.Any = {
      __field.getNumber match {
        case 1 => strategyType.map(__e => io.solbera.runtime.persistence.messages.FailureStrategy.StrategyType.descriptor.findValueByNumberCreatingIfUnknown(__e.value)).getOrElse(null)
        case 2 => retryDelay.getOrElse(null)
      }
    }
    override def toString: String = com.trueaccord.scalapb.TextFormat.printToUnicodeString(this)
    def companion = io.solbera.runtime.persistence.messages.FailureStrategy
}

object FailureStrategy extends com.trueaccord.scalapb.GeneratedMessageCompanion[io.solbera.runtime.persistence.messages.FailureStrategy] {
  implicit def messageCompanion: com.trueaccord.scalapb.GeneratedMessageCompanion[io.solbera.runtime.persistence.messages.FailureStrategy] = this
  /**
   * Inverse of getField: descriptor fields at positions 0 and 1 feed strategyType and retryDelay,
   * absent keys give None, and keys from another message type fail the require with
   * IllegalArgumentException.
   */
  def fromFieldsMap(__fieldsMap: scala.collection.immutable.Map[com.google.protobuf.Descriptors.FieldDescriptor, scala.Any]): io.solbera.runtime.persistence.messages.FailureStrategy = {
    require(__fieldsMap.keys.forall(_.getContainingType() == descriptor), "FieldDescriptor does not match message type.")
    val __fields = descriptor.getFields
    io.solbera.runtime.persistence.messages.FailureStrategy(
      __fieldsMap.get(__fields.get(0)).asInstanceOf[scala.Option[com.google.protobuf.Descriptors.EnumValueDescriptor]].map(__e => io.solbera.runtime.persistence.messages.FailureStrategy.StrategyType.fromValue(__e.getNumber)),
      __fieldsMap.get(__fields.get(1)).asInstanceOf[scala.Option[Long]]
    )
  }
  def descriptor: com.google.protobuf.Descriptors.Descriptor = MessagesProto.descriptor.getMessageTypes.get(5)
  /**
   * The message has no message-typed fields, so every call throws.
   */
  def messageCompanionForField(__field: com.google.protobuf.Descriptors.FieldDescriptor): com.trueaccord.scalapb.GeneratedMessageCompanion[_] = throw new MatchError(__field)
  def enumCompanionForField(__field: com.google.protobuf.Descriptors.FieldDescriptor): com.trueaccord.scalapb.GeneratedEnumCompanion[_] = {
    require(__field.getContainingType() == descriptor, "FieldDescriptor does not match message type.")
    // Field 1 is the only enum field; any other number passes the require and then throws
    // MatchError.
    __field.getNumber match {
      case 1 => io.solbera.runtime.persistence.messages.FailureStrategy.StrategyType
    }
  }
  /**
   * Both fields are None, so its size is 0, which equals the cache's unset marker, so
   * serializedSize recomputes on every call for it.
   */
  lazy val defaultInstance = io.solbera.runtime.persistence.messages.FailureStrategy(
  )
  sealed trait StrategyType extends com.trueaccord.scalapb.GeneratedEnum {
    type EnumType = StrategyType
    def isBlockTransition: Boolean = false
    def isBlockAll: Boolean = false
    def isRetry: Boolean = false
    def isUnrecognized: Boolean = false
    def companion: com.trueaccord.scalapb.GeneratedEnumCompanion[StrategyType] = io.solbera.runtime.persistence.messages.FailureStrategy.StrategyType
  }
  
  object StrategyType extends com.trueaccord.scalapb.GeneratedEnumCompanion[StrategyType] {
    implicit def enumCompanion: com.trueaccord.scalapb.GeneratedEnumCompanion[StrategyType] = this
    @SerialVersionUID(0L) case object BLOCK_TRANSITION extends StrategyType {val value = 0; val index = 0; val name = "BLOCK_TRANSITION"; override def isBlockTransition = true}
    @SerialVersionUID(0L) case object BLOCK_ALL extends StrategyType {val value = 1; val index = 1; val name = "BLOCK_ALL"; override def isBlockAll = true}
    @SerialVersionUID(0L) case object RETRY extends StrategyType {val value = 2; val index = 2; val name = "RETRY"; override def isRetry = true}
    /**
     * Holds a number this schema does not name; it is not among values, and its index is -1.
     */
    @SerialVersionUID(0L) case class Unrecognized(value: Int) extends StrategyType {val name = "UNRECOGNIZED"; val index = -1; override def isUnrecognized = true}
    lazy val values: Seq[StrategyType] = Seq(BLOCK_TRANSITION, BLOCK_ALL, RETRY)
    /**
     * Total over Int: it never throws, and every number outside 0 to 2 becomes Unrecognized.
     */
    def fromValue(value: Int): StrategyType = value match {case 0 => BLOCK_TRANSITION; case 1 => BLOCK_ALL; case 2 => RETRY; case __other => Unrecognized(__other) }
    def descriptor: com.google.protobuf.Descriptors.EnumDescriptor = io.solbera.runtime.persistence.messages.FailureStrategy.descriptor.getEnumTypes.get(0)
  }
  /**
   * The plain lenses read through the defaulting getters and always set Some, while the optional
   * variants read and write the Option directly and can clear a field.
   */
  implicit class FailureStrategyLens[UpperPB](_l: com.trueaccord.lenses.Lens[UpperPB, io.solbera.runtime.persistence.messages.FailureStrategy]) extends com.trueaccord.lenses.ObjectLens[UpperPB, io.solbera.runtime.persistence.messages.FailureStrategy](_l) {
    def strategyType: com.trueaccord.lenses.Lens[UpperPB, io.solbera.runtime.persistence.messages.FailureStrategy.StrategyType] = field(_.getStrategyType)((c_, f_) => c_.copy(strategyType = Some(f_)))
    def optionalStrategyType: com.trueaccord.lenses.Lens[UpperPB, scala.Option[io.solbera.runtime.persistence.messages.FailureStrategy.StrategyType]] = field(_.strategyType)((c_, f_) => c_.copy(strategyType = f_))
    def retryDelay: com.trueaccord.lenses.Lens[UpperPB, Long] = field(_.getRetryDelay)((c_, f_) => c_.copy(retryDelay = Some(f_)))
    def optionalRetryDelay: com.trueaccord.lenses.Lens[UpperPB, scala.Option[Long]] = field(_.retryDelay)((c_, f_) => c_.copy(retryDelay = f_))
  }
  /**
   * These match the tags in mergeFrom shifted right by 3: 8 >> 3 = 1 and 16 >> 3 = 2.
   */
  final val STRATEGY_TYPE_FIELD_NUMBER = 1
  final val RETRY_DELAY_FIELD_NUMBER = 2
}
