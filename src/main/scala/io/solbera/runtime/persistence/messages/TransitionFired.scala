/*
 * Holds one fired transition as an immutable protobuf message: five optional 64-bit integers, two
 * repeated nested token messages and an optional nested data message. Writing goes through
 * serializedSize, which caches the byte count, and writeTo, which uses each nested message's own
 * serializedSize as its length prefix. Reading goes through mergeFrom, which starts from the
 * current instance's values and folds in each tagged field until the input ends. The companion
 * object supplies the descriptor, construction from a descriptor-keyed map, the empty default
 * instance, lens accessors and the field-number constants.
 */
package io.solbera.runtime.persistence.messages

import com.trueaccord.lenses.Lens
import com.trueaccord.lenses.ObjectLens

@SerialVersionUID(0L)
final case class TransitionFired(
    jobId: Option[Long] = None,
    correlationId: Option[Long] = None,
    transitionId: Option[Long] = None,
    timeStarted: Option[Long] = None,
    timeCompleted: Option[Long] = None,
    consumed: Seq[ConsumedToken] = Nil,
    produced: Seq[ProducedToken] = Nil,
    data: Option[SerializedData] = None
    ) extends com.trueaccord.scalapb.GeneratedMessage with com.trueaccord.scalapb.Message[TransitionFired] with com.trueaccord.lenses.Updatable[TransitionFired] {
    @transient
    private[this] var __serializedSizeCachedValue: Int = 0
    private[this] def __computeSerializedValue(): Int = {
      var __size = 0
      // computeInt64Size counts the tag and the varint together; a negative value always takes ten
      // bytes, because int64 sign-extends before varint encoding.
      if (jobId.isDefined) { __size += com.google.protobuf.CodedOutputStream.computeInt64Size(1, jobId.get) }
      if (correlationId.isDefined) { __size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, correlationId.get) }
      if (transitionId.isDefined) { __size += com.google.protobuf.CodedOutputStream.computeInt64Size(3, transitionId.get) }
      if (timeStarted.isDefined) { __size += com.google.protobuf.CodedOutputStream.computeInt64Size(4, timeStarted.get) }
      if (timeCompleted.isDefined) { __size += com.google.protobuf.CodedOutputStream.computeInt64Size(5, timeCompleted.get) }
      // Each nested element costs a one-byte tag, a varint length and its body; for example a
      // 5-byte token adds 1 + 1 + 5 = 7 bytes.
      consumed.foreach(consumed => __size += 1 + com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(consumed.serializedSize) + consumed.serializedSize)
      produced.foreach(produced => __size += 1 + com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(produced.serializedSize) + produced.serializedSize)
      // Only counted when present, so an unset data field adds nothing, while a set but empty one
      // still adds two bytes (tag plus a zero length).
      if (data.isDefined) { __size += 1 + com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(data.get.serializedSize) + data.get.serializedSize }
      __size
    }
    final override def serializedSize: Int = {
      // Reads the field once into a local so a concurrent writer cannot be seen between the check
      // and the return; two threads may both compute, but they store the same number.
      var read = __serializedSizeCachedValue
      if (read == 0) {
        read = __computeSerializedValue()
        __serializedSizeCachedValue = read
      }
      read
    }
    /**
     * Fields are written in ascending field-number order, and unset optionals and empty sequences
     * write nothing.
     */
    def writeTo(`_output__`: com.google.protobuf.CodedOutputStream): Unit = {
      jobId.foreach { __v => _output__.writeInt64(1, __v) }
      correlationId.foreach { __v => _output__.writeInt64(2, __v) }
      transitionId.foreach { __v => _output__.writeInt64(3, __v) }
      timeStarted.foreach { __v => _output__.writeInt64(4, __v) }
      timeCompleted.foreach { __v => _output__.writeInt64(5, __v) }
      consumed.foreach { __v =>
        // Field 6 with wire type 2 (length-delimited) encodes as the tag byte 50, the value that
        // mergeFrom matches for consumed tokens.
        _output__.writeTag(6, 2)
        // The length prefix must equal the bytes that the nested writeTo then emits, or a reader
        // will split the stream in the wrong place.
        _output__.writeUInt32NoTag(__v.serializedSize)
        __v.writeTo(_output__)
      };
      produced.foreach { __v =>
        _output__.writeTag(7, 2)
        _output__.writeUInt32NoTag(__v.serializedSize)
        __v.writeTo(_output__)
      };
      data.foreach { __v =>
        _output__.writeTag(8, 2)
        _output__.writeUInt32NoTag(__v.serializedSize)
        __v.writeTo(_output__)
      };
    }
    /**
     * Returns a new instance rather than mutating this one; scalar fields read later overwrite
     * earlier values, and repeated fields are appended after the existing elements.
     */
    def mergeFrom(`_input__`: com.google.protobuf.CodedInputStream): io.solbera.runtime.persistence.messages.TransitionFired = {
      var __jobId = this.jobId
      var __correlationId = this.correlationId
      var __transitionId = this.transitionId
      var __timeStarted = this.timeStarted
      var __timeCompleted = this.timeCompleted
      // Builders are seeded with the current elements so merged input extends, rather than
      // replaces, the existing lists.
      val __consumed = (Vector.newBuilder[io.solbera.runtime.persistence.messages.ConsumedToken] ++= this.consumed)
      val __produced = (Vector.newBuilder[io.solbera.runtime.persistence.messages.ProducedToken] ++= this.produced)
      var __data = this.data
      var _done__ = false
      while (!_done__) {
        val _tag__ = _input__.readTag()
        _tag__ match {
          // readTag returns 0 at the end of input, which ends the loop.
          case 0 => _done__ = true
          // Each tag is the field number shifted left by three, plus the wire type: field 1 varint
          // gives 8, field 2 gives 16, and so on up to 40 for field 5.
          case 8 =>
            __jobId = Some(_input__.readInt64())
          case 16 =>
            __correlationId = Some(_input__.readInt64())
          case 24 =>
            __transitionId = Some(_input__.readInt64())
          case 32 =>
            __timeStarted = Some(_input__.readInt64())
          case 40 =>
            __timeCompleted = Some(_input__.readInt64())
          case 50 =>
            // Each occurrence of tag 50 parses a fresh token from the default instance and appends
            // it, so repeated elements keep their wire order.
            __consumed += com.trueaccord.scalapb.LiteParser.readMessage(_input__, io.solbera.runtime.persistence.messages.ConsumedToken.defaultInstance)
          case 58 =>
            __produced += com.trueaccord.scalapb.LiteParser.readMessage(_input__, io.solbera.runtime.persistence.messages.ProducedToken.defaultInstance)
          case 66 =>
            // A repeated data field is merged into the value read so far instead of replacing it,
            // so fields set in an earlier occurrence survive unless a later one sets them again.
            __data = Some(com.trueaccord.scalapb.LiteParser.readMessage(_input__, __data.getOrElse(io.solbera.runtime.persistence.messages.SerializedData.defaultInstance)))
          // Unknown field numbers, and known numbers arriving with a different wire type, are
          // skipped and are not kept in the result.
          case tag => _input__.skipField(tag)
        }
      }
      io.solbera.runtime.persistence.messages.TransitionFired(
          jobId = __jobId,
          correlationId = __correlationId,
          transitionId = __transitionId,
          timeStarted = __timeStarted,
          timeCompleted = __timeCompleted,
          consumed = __consumed.result(),
          produced = __produced.result(),
          data = __data
      )
    }
    /**
     * Returns 0 when unset, so an absent id and an explicit 0 look the same here; inspect the
     * Option field to tell them apart.
     */
    def getJobId: Long = jobId.getOrElse(0L)
    def clearJobId: TransitionFired = copy(jobId = None)
    def withJobId(__v: Long): TransitionFired = copy(jobId = Some(__v))
    def getCorrelationId: Long = correlationId.getOrElse(0L)
    def clearCorrelationId: TransitionFired = copy(correlationId = None)
    def withCorrelationId(__v: Long): TransitionFired = copy(correlationId = Some(__v))
    def getTransitionId: Long = transitionId.getOrElse(0L)
    def clearTransitionId: TransitionFired = copy(transitionId = None)
    def withTransitionId(__v: Long): TransitionFired = copy(transitionId = Some(__v))
    def getTimeStarted: Long = timeStarted.getOrElse(0L)
    def clearTimeStarted: TransitionFired = copy(timeStarted = None)
    def withTimeStarted(__v: Long): TransitionFired = copy(timeStarted = Some(__v))
    def getTimeCompleted: Long = timeCompleted.getOrElse(0L)
    def clearTimeCompleted: TransitionFired = copy(timeCompleted = None)
    def withTimeCompleted(__v: Long): TransitionFired = copy(timeCompleted = Some(__v))
    /**
     * Unlike the other clear methods this has no declared result type, but copy still yields a
     * TransitionFired.
     */
    def clearConsumed = copy(consumed = Seq.empty)
    /**
     * The varargs are handed to addAllConsumed, so both paths share the same append behaviour.
     */
    def addConsumed(__vs: io.solbera.runtime.persistence.messages.ConsumedToken*): TransitionFired = addAllConsumed(__vs)
    /**
     * Appends after the existing elements; use withConsumed to replace the whole list.
     */
    def addAllConsumed(__vs: TraversableOnce[io.solbera.runtime.persistence.messages.ConsumedToken]): TransitionFired = copy(consumed = consumed ++ __vs)
    def withConsumed(__v: Seq[io.solbera.runtime.persistence.messages.ConsumedToken]): TransitionFired = copy(consumed = __v)
    def clearProduced = copy(produced = Seq.empty)
    def addProduced(__vs: io.solbera.runtime.persistence.messages.ProducedToken*): TransitionFired = addAllProduced(__vs)
    def addAllProduced(__vs: TraversableOnce[io.solbera.runtime.persistence.messages.ProducedToken]): TransitionFired = copy(produced = produced ++ __vs)
    def withProduced(__v: Seq[io.solbera.runtime.persistence.messages.ProducedToken]): TransitionFired = copy(produced = __v)
    /**
     * When unset, returns the shared empty SerializedData instead of None, so callers cannot tell
     * unset from empty through this getter.
     */
    def getData: io.solbera.runtime.persistence.messages.SerializedData = data.getOrElse(io.solbera.runtime.persistence.messages.SerializedData.defaultInstance)
    def clearData: TransitionFired = copy(data = None)
    def withData(__v: io.solbera.runtime.persistence.messages.SerializedData): TransitionFired = copy(data = Some(__v))
    /**
     * Unset optional fields come back as null, set ones as boxed values, and repeated fields as
     * their Seq; a field number outside 1 to 8 throws a MatchError.
     */
    def getField(__field: com.google.protobuf.Descriptors.FieldDescriptor): scala.Any = {
      __field.getNumber match {
        case 1 => jobId.getOrElse(null)
        case 2 => correlationId.getOrElse(null)
        case 3 => transitionId.getOrElse(null)
        case 4 => timeStarted.getOrElse(null)
        case 5 => timeCompleted.getOrElse(null)
        case 6 => consumed
        case 7 => produced
        case 8 => data.getOrElse(null)
      }
    }
    /**
     * Renders the message in protobuf text format, keeping non-ASCII characters as they are
     * instead of escaping them.
     */
    override def toString(): String = com.trueaccord.scalapb.TextFormat.printToUnicodeString(this)
    def companion = io.solbera.runtime.persistence.messages.TransitionFired
}

object TransitionFired extends com.trueaccord.scalapb.GeneratedMessageCompanion[io.solbera.runtime.persistence.messages.TransitionFired] {
  implicit def messageCompanion: com.trueaccord.scalapb.GeneratedMessageCompanion[io.solbera.runtime.persistence.messages.TransitionFired] = this
  /**
   * Rejects descriptors from other message types, then reads the map by field position, so
   * descriptor order must match the constructor's parameter order.
   */
  def fromFieldsMap(__fieldsMap: Map[com.google.protobuf.Descriptors.FieldDescriptor, scala.Any]): io.solbera.runtime.persistence.messages.TransitionFired = {
    // The casts are unchecked, so a value of the wrong type in the map fails only when the field
    // is later used.
    require(__fieldsMap.keys.forall(_.getContainingType() == descriptor), "FieldDescriptor does not match message type.")
    val __fields = descriptor.getFields
    io.solbera.runtime.persistence.messages.TransitionFired(
      __fieldsMap.get(__fields.get(0)).asInstanceOf[scala.Option[Long]],
      __fieldsMap.get(__fields.get(1)).asInstanceOf[scala.Option[Long]],
      __fieldsMap.get(__fields.get(2)).asInstanceOf[scala.Option[Long]],
      __fieldsMap.get(__fields.get(3)).asInstanceOf[scala.Option[Long]],
      __fieldsMap.get(__fields.get(4)).asInstanceOf[scala.Option[Long]],
      __fieldsMap.getOrElse(__fields.get(5), Nil).asInstanceOf[Seq[io.solbera.runtime.persistence.messages.ConsumedToken]],
      __fieldsMap.getOrElse(__fields.get(6), Nil).asInstanceOf[Seq[io.solbera.runtime.persistence.messages.ProducedToken]],
      __fieldsMap.get(__fields.get(7)).asInstanceOf[scala.Option[io.solbera.runtime.persistence.messages.SerializedData]]
    )
  }
  /**
   * Picks the message type at index 4 of the file descriptor, so reordering the message
   * declarations in that file changes which descriptor this returns.
   */
  def descriptor: com.google.protobuf.Descriptors.Descriptor = MessagesProto.descriptor.getMessageTypes.get(4)
  /**
   * Only fields 6, 7 and 8 hold nested messages; asking about any scalar field number throws a
   * MatchError.
   */
  def messageCompanionForField(__field: com.google.protobuf.Descriptors.FieldDescriptor): com.trueaccord.scalapb.GeneratedMessageCompanion[_] = {
    require(__field.getContainingType() == descriptor, "FieldDescriptor does not match message type.")
    (__field.getNumber: @annotation.switch) match {
      case 6 => io.solbera.runtime.persistence.messages.ConsumedToken
      case 7 => io.solbera.runtime.persistence.messages.ProducedToken
      case 8 => io.solbera.runtime.persistence.messages.SerializedData
    }
  }
  /**
   * The message has no enum fields, so this throws for every descriptor it is given.
   */
  def enumCompanionForField(__field: com.google.protobuf.Descriptors.FieldDescriptor): com.trueaccord.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__field)
  /**
   * All fields take their defaults, None or Nil, so this instance serializes to zero bytes.
   */
  lazy val defaultInstance = io.solbera.runtime.persistence.messages.TransitionFired(
  )
  /**
   * Each plain lens reads through the zero-defaulting getter and writes Some, so setting it always
   * marks the field present; the optional lenses allow reading and writing None.
   */
  implicit class TransitionFiredLens[UpperPB](_l: Lens[UpperPB, io.solbera.runtime.persistence.messages.TransitionFired]) extends ObjectLens[UpperPB, io.solbera.runtime.persistence.messages.TransitionFired](_l) {
    def jobId: Lens[UpperPB, Long] = field(_.getJobId)((c_, f_) => c_.copy(jobId = Some(f_)))
    def optionalJobId: Lens[UpperPB, Option[Long]] = field(_.jobId)((c_, f_) => c_.copy(jobId = f_))
    def correlationId: Lens[UpperPB, Long] = field(_.getCorrelationId)((c_, f_) => c_.copy(correlationId = Some(f_)))
    def optionalCorrelationId: Lens[UpperPB, Option[Long]] = field(_.correlationId)((c_, f_) => c_.copy(correlationId = f_))
    def transitionId: Lens[UpperPB, Long] = field(_.getTransitionId)((c_, f_) => c_.copy(transitionId = Some(f_)))
    def optionalTransitionId: Lens[UpperPB, Option[Long]] = field(_.transitionId)((c_, f_) => c_.copy(transitionId = f_))
    def timeStarted: Lens[UpperPB, Long] = field(_.getTimeStarted)((c_, f_) => c_.copy(timeStarted = Some(f_)))
    def optionalTimeStarted: Lens[UpperPB, Option[Long]] = field(_.timeStarted)((c_, f_) => c_.copy(timeStarted = f_))
    def timeCompleted: Lens[UpperPB, Long] = field(_.getTimeCompleted)((c_, f_) => c_.copy(timeCompleted = Some(f_)))
    def optionalTimeCompleted: Lens[UpperPB, Option[Long]] = field(_.timeCompleted)((c_, f_) => c_.copy(timeCompleted = f_))
    def consumed: Lens[UpperPB, Seq[io.solbera.runtime.persistence.messages.ConsumedToken]] = field(_.consumed)((c_, f_) => c_.copy(consumed = f_))
    def produced: Lens[UpperPB, Seq[io.solbera.runtime.persistence.messages.ProducedToken]] = field(_.produced)((c_, f_) => c_.copy(produced = f_))
    def data: Lens[UpperPB, io.solbera.runtime.persistence.messages.SerializedData] = field(_.getData)((c_, f_) => c_.copy(data = Some(f_)))
    def optionalData: Lens[UpperPB, Option[io.solbera.runtime.persistence.messages.SerializedData]] = field(_.data)((c_, f_) => c_.copy(data = f_))
  }
  /**
   * These numbers match the tags used in writeTo, mergeFrom and getField; changing one breaks
   * compatibility with bytes already written.
   */
  final val JOB_ID_FIELD_NUMBER = 1
  final val CORRELATION_ID_FIELD_NUMBER = 2
  final val TRANSITION_ID_FIELD_NUMBER = 3
  final val TIME_STARTED_FIELD_NUMBER = 4
  final val TIME_COMPLETED_FIELD_NUMBER = 5
  final val CONSUMED_FIELD_NUMBER = 6
  final val PRODUCED_FIELD_NUMBER = 7
  final val DATA_FIELD_NUMBER = 8
}
