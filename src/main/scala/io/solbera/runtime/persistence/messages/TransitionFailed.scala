/*
 * Holds one failed job run as an immutable value, covering its ids, start and failure times, input
 * data, reason, chosen strategy and consumed tokens, and encodes it in the protocol buffers wire
 * format. serializedSize computes the encoded length and caches it. writeTo emits the present
 * fields in ascending field-number order, prefixing each nested message with its length. mergeFrom
 * decodes a stream on top of an existing instance. The companion supplies the schema descriptor,
 * an empty default, construction from a descriptor-keyed map and lenses for nested updates. Every
 * with, clear and add method returns a copy, and the cached size is the only mutable state.
 */
package io.solbera.runtime.persistence.messages

/** Message indicating that a transition has failed
 * 
 * @param jobId specifies the id of the job that was executed by the transition
    @param correlationId specifies an optional correlation id of the firing that created the job
    @param transitionId specifies the transition that has failed
    @param timeStarted specifies the time the job started running
    @param timeFailed specifies the time the job failed
    @param inputData specifies the input data for the job
    @param failureReason specifies the failure reason of the job
    @param failureStrategy specifies which strategy the runtime should pursue to deal with this failure
    @param consumed specifies the marking, i.e. which places need to be filled with which tokens when retrying the transition
 */
@SerialVersionUID(0L)
final case class TransitionFailed(
    jobId: _root_.scala.Option[Long] = None,
    correlationId: _root_.scala.Option[Long] = None,
    transitionId: _root_.scala.Option[Long] = None,
    timeStarted: _root_.scala.Option[Long] = None,
    timeFailed: _root_.scala.Option[Long] = None,
    inputData: _root_.scala.Option[io.solbera.runtime.persistence.messages.SerializedData] = None,
    failureReason: _root_.scala.Option[String] = None,
    failureStrategy: _root_.scala.Option[io.solbera.runtime.persistence.messages.FailureStrategy] = None,
    consumed: _root_.scala.Seq[io.solbera.runtime.persistence.messages.ConsumedToken] = Nil
    ) extends com.trueaccord.scalapb.GeneratedMessage with com.trueaccord.scalapb.Message[TransitionFailed] with com.trueaccord.lenses.Updatable[TransitionFailed] {
    /**
     * Caches the encoded length so that repeated size queries, including those made while an
     * enclosing message writes its length prefix, skip the recomputation; it is marked transient,
     * so Java serialization does not carry the cached value.
     */
    @transient
    private[this] var __serializedSizeCachedValue: Int = 0
    /**
     * Sums the bytes writeTo will emit and must stay in step with it field for field, or length
     * prefixes written by enclosing messages will not match the bytes that follow.
     */
    private[this] def __computeSerializedValue(): Int = {
      var __size = 0
      // computeInt64Size counts the tag byte plus the varint. For example, jobId = 5 gives 1 + 1 =
      // 2 bytes, while any negative Long takes the full 10-byte varint, giving 11.
      if (jobId.isDefined) { __size += _root_.com.google.protobuf.CodedOutputStream.computeInt64Size(1, jobId.get) }
      if (correlationId.isDefined) { __size += _root_.com.google.protobuf.CodedOutputStream.computeInt64Size(2, correlationId.get) }
      if (transitionId.isDefined) { __size += _root_.com.google.protobuf.CodedOutputStream.computeInt64Size(3, transitionId.get) }
      if (timeStarted.isDefined) { __size += _root_.com.google.protobuf.CodedOutputStream.computeInt64Size(4, timeStarted.get) }
      if (timeFailed.isDefined) { __size += _root_.com.google.protobuf.CodedOutputStream.computeInt64Size(5, timeFailed.get) }
      // The leading 1 is the single tag byte for field 6 with the length-delimited type, followed
      // by the varint length and the payload. A 200-byte SerializedData costs 1 + 2 + 200 = 203
      // bytes.
      if (inputData.isDefined) { __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(inputData.get.serializedSize) + inputData.get.serializedSize }
      if (failureReason.isDefined) { __size += _root_.com.google.protobuf.CodedOutputStream.computeStringSize(7, failureReason.get) }
      if (failureStrategy.isDefined) { __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(failureStrategy.get.serializedSize) + failureStrategy.get.serializedSize }
      // Each token is sized as its own tagged, length-prefixed entry, matching the
      // one-entry-per-element loop in writeTo, so the list is not packed.
      consumed.foreach(c => __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(c.serializedSize) + c.serializedSize)
      __size
    }
    final override def serializedSize: Int = {
      var read = __serializedSizeCachedValue
      // Races between threads at worst compute the same value twice, because the message is
      // immutable and the result is deterministic.
      if (read == 0) {
        read = __computeSerializedValue()
        __serializedSizeCachedValue = read
      }
      read
    }
    /**
     * Absent Options write nothing, so an unset field and a field never added look the same on the
     * wire. A field set to Some(0) is still written, costing bytes.
     */
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): Unit = {
      jobId.foreach { __v =>
        _output__.writeInt64(1, __v)
      };
      correlationId.foreach { __v =>
        _output__.writeInt64(2, __v)
      };
      transitionId.foreach { __v =>
        _output__.writeInt64(3, __v)
      };
      timeStarted.foreach { __v =>
        _output__.writeInt64(4, __v)
      };
      timeFailed.foreach { __v =>
        _output__.writeInt64(5, __v)
      };
      inputData.foreach { __v =>
        // Wire type 2 means length-delimited. The length must come before the nested bytes, which
        // is why serializedSize of the nested message is needed before its writeTo.
        _output__.writeTag(6, 2)
        _output__.writeUInt32NoTag(__v.serializedSize)
        __v.writeTo(_output__)
      };
      failureReason.foreach { __v =>
        _output__.writeString(7, __v)
      };
      failureStrategy.foreach { __v =>
        _output__.writeTag(8, 2)
        _output__.writeUInt32NoTag(__v.serializedSize)
        __v.writeTo(_output__)
      };
      // Tokens are written in Seq order, each with its own tag 9, and mergeFrom appends them back
      // in the same order.
      consumed.foreach { __v =>
        _output__.writeTag(9, 2)
        _output__.writeUInt32NoTag(__v.serializedSize)
        __v.writeTo(_output__)
      };
    }
    /**
     * Starts from this instance's values rather than empty ones, so decoding into defaultInstance
     * is a plain parse, and decoding into a populated instance merges in the stream's contents.
     */
    def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): io.solbera.runtime.persistence.messages.TransitionFailed = {
      var __jobId = this.jobId
      var __correlationId = this.correlationId
      var __transitionId = this.transitionId
      var __timeStarted = this.timeStarted
      var __timeFailed = this.timeFailed
      var __inputData = this.inputData
      var __failureReason = this.failureReason
      var __failureStrategy = this.failureStrategy
      // The builder is seeded with the existing tokens, so parsed tokens are appended after them
      // and never replace them.
      val __consumed = (_root_.scala.collection.immutable.Vector.newBuilder[io.solbera.runtime.persistence.messages.ConsumedToken] ++= this.consumed)
      var _done__ = false
      while (!_done__) {
        val _tag__ = _input__.readTag()
        // Each tag is the field number shifted left by 3, OR'd with the wire type. For example,
        // field 1 as a varint gives 8, and field 6 as length-delimited gives (6 << 3) | 2 = 50.
        // Changing a field number or type means updating these cases.
        _tag__ match {
          // readTag returns 0 at the end of the input, which ends the loop. A stream with no
          // fields therefore returns a copy of this instance unchanged.
          case 0 => _done__ = true
          case 8 =>
            // Scalar fields keep the last value seen if a tag repeats in the stream.
            __jobId = Some(_input__.readInt64())
          case 16 =>
            __correlationId = Some(_input__.readInt64())
          case 24 =>
            __transitionId = Some(_input__.readInt64())
          case 32 =>
            __timeStarted = Some(_input__.readInt64())
          case 40 =>
            __timeFailed = Some(_input__.readInt64())
          case 50 =>
            // A repeated occurrence of field 6 is merged into the previously decoded
            // SerializedData, because it is passed as the starting value, instead of overwriting
            // it.
            __inputData = Some(_root_.com.trueaccord.scalapb.LiteParser.readMessage(_input__, __inputData.getOrElse(io.solbera.runtime.persistence.messages.SerializedData.defaultInstance)))
          case 58 =>
            __failureReason = Some(_input__.readString())
          case 66 =>
            __failureStrategy = Some(_root_.com.trueaccord.scalapb.LiteParser.readMessage(_input__, __failureStrategy.getOrElse(io.solbera.runtime.persistence.messages.FailureStrategy.defaultInstance)))
          case 74 =>
            // Each occurrence starts from the default token and becomes a new list entry, so
            // tokens are never merged with one another.
            __consumed += _root_.com.trueaccord.scalapb.LiteParser.readMessage(_input__, io.solbera.runtime.persistence.messages.ConsumedToken.defaultInstance)
          // Unrecognised tags are skipped and not kept in the result, so re-encoding a decoded
          // message drops fields this type does not declare.
          case tag => _input__.skipField(tag)
        }
      }
      io.solbera.runtime.persistence.messages.TransitionFailed(
          jobId = __jobId,
          correlationId = __correlationId,
          transitionId = __transitionId,
          timeStarted = __timeStarted,
          timeFailed = __timeFailed,
          inputData = __inputData,
          failureReason = __failureReason,
          failureStrategy = __failureStrategy,
          consumed = __consumed.result()
      )
    }
    /**
     * The get methods return 0L, "" or the nested default when a field is absent, so they cannot
     * tell "unset" from "set to zero"; read the Option field when that difference matters.
     */
    def getJobId: Long = jobId.getOrElse(0L)
    def clearJobId: TransitionFailed = copy(jobId = None)
    def withJobId(__v: Long): TransitionFailed = copy(jobId = Some(__v))
    def getCorrelationId: Long = correlationId.getOrElse(0L)
    def clearCorrelationId: TransitionFailed = copy(correlationId = None)
    def withCorrelationId(__v: Long): TransitionFailed = copy(correlationId = Some(__v))
    def getTransitionId: Long = transitionId.getOrElse(0L)
    def clearTransitionId: TransitionFailed = copy(transitionId = None)
    def withTransitionId(__v: Long): TransitionFailed = copy(transitionId = Some(__v))
    def getTimeStarted: Long = timeStarted.getOrElse(0L)
    def clearTimeStarted: TransitionFailed = copy(timeStarted = None)
    def withTimeStarted(__v: Long): TransitionFailed = copy(timeStarted = Some(__v))
    def getTimeFailed: Long = timeFailed.getOrElse(0L)
    def clearTimeFailed: TransitionFailed = copy(timeFailed = None)
    def withTimeFailed(__v: Long): TransitionFailed = copy(timeFailed = Some(__v))
    def getInputData: io.solbera.runtime.persistence.messages.SerializedData = inputData.getOrElse(io.solbera.runtime.persistence.messages.SerializedData.defaultInstance)
    def clearInputData: TransitionFailed = copy(inputData = None)
    def withInputData(__v: io.solbera.runtime.persistence.messages.SerializedData): TransitionFailed = copy(inputData = Some(__v))
    def getFailureReason: String = failureReason.getOrElse("")
    def clearFailureReason: TransitionFailed = copy(failureReason = None)
    def withFailureReason(__v: String): TransitionFailed = copy(failureReason = Some(__v))
    def getFailureStrategy: io.solbera.runtime.persistence.messages.FailureStrategy = failureStrategy.getOrElse(io.solbera.runtime.persistence.messages.FailureStrategy.defaultInstance)
    def clearFailureStrategy: TransitionFailed = copy(failureStrategy = None)
    def withFailureStrategy(__v: io.solbera.runtime.persistence.messages.FailureStrategy): TransitionFailed = copy(failureStrategy = Some(__v))
    /**
     * Replaces the list with an empty one. An empty list writes no field 9 entries, so it encodes
     * identically to the default.
     */
    def clearConsumed = copy(consumed = _root_.scala.Seq.empty)
    def addConsumed(__vs: io.solbera.runtime.persistence.messages.ConsumedToken*): TransitionFailed = addAllConsumed(__vs)
    /**
     * Appends after the existing tokens and keeps their order. For example, [a] plus (b, c) gives
     * [a, b, c].
     */
    def addAllConsumed(__vs: TraversableOnce[io.solbera.runtime.persistence.messages.ConsumedToken]): TransitionFailed = copy(consumed = consumed ++ __vs)
    def withConsumed(__v: _root_.scala.Seq[io.solbera.runtime.persistence.messages.ConsumedToken]): TransitionFailed = copy(consumed = __v)
    /**
     * Absent optional fields come back as null, boxed Longs come back for the numeric fields, and
     * the repeated field comes back as the Seq itself, even when it is empty. Any field number
     * outside 1 to 9 throws a MatchError.
     */
    def getField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): scala.Any = {
      __field.getNumber match {
        case 1 => jobId.getOrElse(null)
        case 2 => correlationId.getOrElse(null)
        case 3 => transitionId.getOrElse(null)
        case 4 => timeStarted.getOrElse(null)
        case 5 => timeFailed.getOrElse(null)
        case 6 => inputData.getOrElse(null)
        case 7 => failureReason.getOrElse(null)
        case 8 => failureStrategy.getOrElse(null)
        case 9 => consumed
      }
    }
    /**
     * Renders the message in protobuf text format with Unicode strings left readable, not with the
     * case-class field list.
     */
    override def toString(): String = _root_.com.trueaccord.scalapb.TextFormat.printToUnicodeString(this)
    def companion = io.solbera.runtime.persistence.messages.TransitionFailed
}

object TransitionFailed extends com.trueaccord.scalapb.GeneratedMessageCompanion[io.solbera.runtime.persistence.messages.TransitionFailed] {
  implicit def messageCompanion: com.trueaccord.scalapb.GeneratedMessageCompanion[io.solbera.runtime.persistence.messages.TransitionFailed] = this
  /**
   * Builds an instance from a map keyed by field descriptors, with entries of another message type
   * rejected by the require. A missing optional entry becomes None and a missing list becomes Nil.
   */
  def fromFieldsMap(__fieldsMap: scala.collection.immutable.Map[_root_.com.google.protobuf.Descriptors.FieldDescriptor, scala.Any]): io.solbera.runtime.persistence.messages.TransitionFailed = {
    require(__fieldsMap.keys.forall(_.getContainingType() == descriptor), "FieldDescriptor does not match message type.")
    // The positional lookups below rely on the descriptor listing the fields in the same order as
    // the constructor parameters, index 0 being jobId through index 8 being consumed.
    val __fields = descriptor.getFields
    io.solbera.runtime.persistence.messages.TransitionFailed(
      __fieldsMap.get(__fields.get(0)).asInstanceOf[_root_.scala.Option[Long]],
      __fieldsMap.get(__fields.get(1)).asInstanceOf[_root_.scala.Option[Long]],
      __fieldsMap.get(__fields.get(2)).asInstanceOf[_root_.scala.Option[Long]],
      __fieldsMap.get(__fields.get(3)).asInstanceOf[_root_.scala.Option[Long]],
      __fieldsMap.get(__fields.get(4)).asInstanceOf[_root_.scala.Option[Long]],
      __fieldsMap.get(__fields.get(5)).asInstanceOf[_root_.scala.Option[io.solbera.runtime.persistence.messages.SerializedData]],
      __fieldsMap.get(__fields.get(6)).asInstanceOf[_root_.scala.Option[String]],
      __fieldsMap.get(__fields.get(7)).asInstanceOf[_root_.scala.Option[io.solbera.runtime.persistence.messages.FailureStrategy]],
      __fieldsMap.getOrElse(__fields.get(8), Nil).asInstanceOf[_root_.scala.Seq[io.solbera.runtime.persistence.messages.ConsumedToken]]
    )
  }
  /**
   * Picks this message's descriptor by its position in the schema file's list of message types, so
   * reordering messages in that file changes the index needed here.
   */
  def descriptor: _root_.com.google.protobuf.Descriptors.Descriptor = MessagesProto.descriptor.getMessageTypes.get(6)
  /**
   * Returns the companion for each message-typed field, used by reflective code to build nested
   * values. Scalar or unknown field numbers throw a MatchError after the type check passes.
   */
  def messageCompanionForField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): com.trueaccord.scalapb.GeneratedMessageCompanion[_] = {
    require(__field.getContainingType() == descriptor, "FieldDescriptor does not match message type.")
    __field.getNumber match {
      case 6 => io.solbera.runtime.persistence.messages.SerializedData
      case 8 => io.solbera.runtime.persistence.messages.FailureStrategy
      case 9 => io.solbera.runtime.persistence.messages.ConsumedToken
    }
  }
  /**
   * The message declares no enum fields, so any call throws.
   */
  def enumCompanionForField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): com.trueaccord.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__field)
  /**
   * Every field None and the list Nil. This is the value mergeFrom parsing usually starts from,
   * and it encodes to zero bytes.
   */
  lazy val defaultInstance = io.solbera.runtime.persistence.messages.TransitionFailed(
  )
  /**
   * Adds lenses over this message's fields to any lens that focuses on a TransitionFailed,
   * allowing nested updates through a containing value.
   */
  implicit class TransitionFailedLens[UpperPB](_l: com.trueaccord.lenses.Lens[UpperPB, io.solbera.runtime.persistence.messages.TransitionFailed]) extends com.trueaccord.lenses.ObjectLens[UpperPB, io.solbera.runtime.persistence.messages.TransitionFailed](_l) {
    /**
     * The plain lens reads through the get method's default and always writes Some, so setting 0
     * through it yields Some(0L), which is then encoded; use the optional lens to clear a field.
     */
    def jobId: com.trueaccord.lenses.Lens[UpperPB, Long] = field(_.getJobId)((c_, f_) => c_.copy(jobId = Some(f_)))
    def optionalJobId: com.trueaccord.lenses.Lens[UpperPB, Option[Long]] = field(_.jobId)((c_, f_) => c_.copy(jobId = f_))
    def correlationId: com.trueaccord.lenses.Lens[UpperPB, Long] = field(_.getCorrelationId)((c_, f_) => c_.copy(correlationId = Some(f_)))
    def optionalCorrelationId: com.trueaccord.lenses.Lens[UpperPB, Option[Long]] = field(_.correlationId)((c_, f_) => c_.copy(correlationId = f_))
    def transitionId: com.trueaccord.lenses.Lens[UpperPB, Long] = field(_.getTransitionId)((c_, f_) => c_.copy(transitionId = Some(f_)))
    def optionalTransitionId: com.trueaccord.lenses.Lens[UpperPB, Option[Long]] = field(_.transitionId)((c_, f_) => c_.copy(transitionId = f_))
    def timeStarted: com.trueaccord.lenses.Lens[UpperPB, Long] = field(_.getTimeStarted)((c_, f_) => c_.copy(timeStarted = Some(f_)))
    def optionalTimeStarted: com.trueaccord.lenses.Lens[UpperPB, Option[Long]] = field(_.timeStarted)((c_, f_) => c_.copy(timeStarted = f_))
    def timeFailed: com.trueaccord.lenses.Lens[UpperPB, Long] = field(_.getTimeFailed)((c_, f_) => c_.copy(timeFailed = Some(f_)))
    def optionalTimeFailed: com.trueaccord.lenses.Lens[UpperPB, Option[Long]] = field(_.timeFailed)((c_, f_) => c_.copy(timeFailed = f_))
    def inputData: com.trueaccord.lenses.Lens[UpperPB, io.solbera.runtime.persistence.messages.SerializedData] = field(_.getInputData)((c_, f_) => c_.copy(inputData = Some(f_)))
    def optionalInputData: com.trueaccord.lenses.Lens[UpperPB, Option[io.solbera.runtime.persistence.messages.SerializedData]] = field(_.inputData)((c_, f_) => c_.copy(inputData = f_))
    def failureReason: com.trueaccord.lenses.Lens[UpperPB, String] = field(_.getFailureReason)((c_, f_) => c_.copy(failureReason = Some(f_)))
    def optionalFailureReason: com.trueaccord.lenses.Lens[UpperPB, Option[String]] = field(_.failureReason)((c_, f_) => c_.copy(failureReason = f_))
    def failureStrategy: com.trueaccord.lenses.Lens[UpperPB, io.solbera.runtime.persistence.messages.FailureStrategy] = field(_.getFailureStrategy)((c_, f_) => c_.copy(failureStrategy = Some(f_)))
    def optionalFailureStrategy: com.trueaccord.lenses.Lens[UpperPB, Option[io.solbera.runtime.persistence.messages.FailureStrategy]] = field(_.failureStrategy)((c_, f_) => c_.copy(failureStrategy = f_))
    /**
     * Replaces the whole token list. To append, use addAllConsumed on the message.
     */
    def consumed: com.trueaccord.lenses.Lens[UpperPB, _root_.scala.Seq[io.solbera.runtime.persistence.messages.ConsumedToken]] = field(_.consumed)((c_, f_) => c_.copy(consumed = f_))
  }
  /**
   * These numbers are the values shifted left by 3 to form the tags matched in mergeFrom. For
   * example, FAILURE_STRATEGY_FIELD_NUMBER 8 with wire type 2 gives 66.
   */
  final val JOB_ID_FIELD_NUMBER = 1
  final val CORRELATION_ID_FIELD_NUMBER = 2
  final val TRANSITION_ID_FIELD_NUMBER = 3
  final val TIME_STARTED_FIELD_NUMBER = 4
  final val TIME_FAILED_FIELD_NUMBER = 5
  final val INPUT_DATA_FIELD_NUMBER = 6
  final val FAILURE_REASON_FIELD_NUMBER = 7
  final val FAILURE_STRATEGY_FIELD_NUMBER = 8
  final val CONSUMED_FIELD_NUMBER = 9
}
