/*
 * Defines an immutable protobuf message with four optional fields, two 64-bit ids, a 32-bit count
 * and a nested SerializedData, plus its companion, on the ScalaPB runtime. Encoding goes through
 * serializedSize, which caches the byte count, and writeTo, which writes each present field in
 * field-number order. Decoding goes through mergeFrom, which lays wire fields over the current
 * values. Getters fill in protobuf defaults, getField and fromFieldsMap connect to
 * descriptor-based reflection, and the implicit lens class supports updates inside enclosing
 * messages.
 */
package io.solbera.runtime.persistence.messages

import com.google.protobuf.Descriptors.FieldDescriptor
import com.google.protobuf.Descriptors.Descriptor
import com.trueaccord.scalapb.GeneratedMessage
import com.trueaccord.scalapb.GeneratedMessageCompanion
import com.trueaccord.scalapb.Message
import com.trueaccord.lenses.Lens
import com.trueaccord.lenses.Updatable
import scala.collection.immutable.Map

@SerialVersionUID(0L)
final case class ProducedToken(
    placeId: _root_.scala.Option[Long] = None,
    tokenId: _root_.scala.Option[Long] = None,
    count: _root_.scala.Option[Int] = None,
    tokenData: _root_.scala.Option[io.solbera.runtime.persistence.messages.SerializedData] = None
    ) extends GeneratedMessage with Message[ProducedToken] with Updatable[ProducedToken] {
    @transient
    private[this] var __serializedSizeCachedValue: Int = 0
    private[this] def __computeSerializedValue(): Int = {
      var __size = 0
      if (placeId.isDefined) { __size += _root_.com.google.protobuf.CodedOutputStream.computeInt64Size(1, placeId.get) }
      if (tokenId.isDefined) { __size += _root_.com.google.protobuf.CodedOutputStream.computeInt64Size(2, tokenId.get) }
      if (count.isDefined) { __size += _root_.com.google.protobuf.CodedOutputStream.computeInt32Size(3, count.get) }
      // Length-delimited field: one tag byte (34 fits in a single varint byte), the varint length
      // prefix, then the nested bytes. For example, a 5-byte SerializedData adds 1 + 1 + 5 = 7.
      if (tokenData.isDefined) { __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(tokenData.get.serializedSize) + tokenData.get.serializedSize }
      __size
    }
    /**
     * The cache is not synchronized, but the message is immutable, so racing callers can only
     * store the same value.
     */
    final override def serializedSize: Int = {
      var read = __serializedSizeCachedValue
      if (read == 0) {
        read = __computeSerializedValue()
        __serializedSizeCachedValue = read
      }
      read
    }
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): Unit = {
      placeId.foreach { __v =>
        _output__.writeInt64(1, __v)
      };
      tokenId.foreach { __v =>
        _output__.writeInt64(2, __v)
      };
      count.foreach { __v =>
        _output__.writeInt32(3, __v)
      };
      tokenData.foreach { __v =>
        // Tag 4 with wire type 2, then the size, then the nested fields. The written length must
        // equal what the nested writeTo emits.
        _output__.writeTag(4, 2)
        _output__.writeUInt32NoTag(__v.serializedSize)
        __v.writeTo(_output__)
      };
    }
    /**
     * Values already on this instance are the starting point. A repeated scalar field on the wire
     * overwrites the earlier value, and a repeated field 4 merges into the existing nested
     * message.
     */
    def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): io.solbera.runtime.persistence.messages.ProducedToken = {
      var __placeId = this.placeId
      var __tokenId = this.tokenId
      var __count = this.count
      var __tokenData = this.tokenData
      var _done__ = false
      while (!_done__) {
        // Each tag is the field number shifted left three bits plus the wire type. So 8, 16 and 24
        // are fields 1 to 3 as varints, and 34 is field 4 length-delimited. readTag returns 0 at
        // end of input.
        val _tag__ = _input__.readTag()
        _tag__ match {
          case 0 => _done__ = true
          case 8 =>
            __placeId = Some(_input__.readInt64())
          case 16 =>
            __tokenId = Some(_input__.readInt64())
          case 24 =>
            __count = Some(_input__.readInt32())
          case 34 =>
            __tokenData = Some(_root_.com.trueaccord.scalapb.LiteParser.readMessage(_input__, __tokenData.getOrElse(io.solbera.runtime.persistence.messages.SerializedData.defaultInstance)))
          // Unrecognised tags are skipped, and their data is not kept on the result.
          case tag => _input__.skipField(tag)
        }
      }
      io.solbera.runtime.persistence.messages.ProducedToken(
          placeId = __placeId,
          tokenId = __tokenId,
          count = __count,
          tokenData = __tokenData
      )
    }
    /**
     * When a field is unset, getters return 0 or SerializedData.defaultInstance, so an absent
     * field looks the same as one set to zero. Use the Option fields to tell them apart.
     */
    def getPlaceId: Long = placeId.getOrElse(0L)
    def clearPlaceId: ProducedToken = copy(placeId = None)
    def withPlaceId(__v: Long): ProducedToken = copy(placeId = Some(__v))
    def getTokenId: Long = tokenId.getOrElse(0L)
    def clearTokenId: ProducedToken = copy(tokenId = None)
    def withTokenId(__v: Long): ProducedToken = copy(tokenId = Some(__v))
    def getCount: Int = count.getOrElse(0)
    def clearCount: ProducedToken = copy(count = None)
    def withCount(__v: Int): ProducedToken = copy(count = Some(__v))
    def getTokenData: io.solbera.runtime.persistence.messages.SerializedData = tokenData.getOrElse(io.solbera.runtime.persistence.messages.SerializedData.defaultInstance)
    def clearTokenData: ProducedToken = copy(tokenData = None)
    def withTokenData(__v: io.solbera.runtime.persistence.messages.SerializedData): ProducedToken = copy(tokenData = Some(__v))
    /**
     * Unset fields come back as null. A field number outside 1 to 4 throws MatchError.
     */
    def getField(__field: FieldDescriptor): Any = {
      __field.getNumber match {
        case 1 => placeId.getOrElse(null)
        case 2 => tokenId.getOrElse(null)
        case 3 => count.getOrElse(null)
        case 4 => tokenData.getOrElse(null)
      }
    }
    override def toString(): String = _root_.com.trueaccord.scalapb.TextFormat.printToUnicodeString(this)
    def companion = io.solbera.runtime.persistence.messages.ProducedToken
}

object ProducedToken extends GeneratedMessageCompanion[io.solbera.runtime.persistence.messages.ProducedToken] {
  implicit def messageCompanion: GeneratedMessageCompanion[io.solbera.runtime.persistence.messages.ProducedToken] = this
  def fromFieldsMap(__fieldsMap: Map[FieldDescriptor, Any]): io.solbera.runtime.persistence.messages.ProducedToken = {
    // Values are picked by descriptor field index 0 to 3 and cast without a runtime type check, so
    // a wrongly typed value fails only when it is later used.
    require(__fieldsMap.keys.forall(_.getContainingType() == descriptor), "FieldDescriptor does not match message type.")
    val __fields = descriptor.getFields
    io.solbera.runtime.persistence.messages.ProducedToken(
      __fieldsMap.get(__fields.get(0)).asInstanceOf[Option[Long]],
      __fieldsMap.get(__fields.get(1)).asInstanceOf[Option[Long]],
      __fieldsMap.get(__fields.get(2)).asInstanceOf[Option[Int]],
      __fieldsMap.get(__fields.get(3)).asInstanceOf[Option[io.solbera.runtime.persistence.messages.SerializedData]]
    )
  }
  /**
   * Index 2 is this message's position among the file's top-level message types.
   */
  def descriptor: Descriptor = MessagesProto.descriptor.getMessageTypes.get(2)
  /**
   * Only field 4 holds a message, so any other field number throws MatchError.
   */
  def messageCompanionForField(__field: FieldDescriptor): GeneratedMessageCompanion[_] = {
    require(__field.getContainingType() == descriptor, "FieldDescriptor does not match message type.")
    (__field.getNumber: @_root_.scala.annotation.switch) match {
      case 4 => io.solbera.runtime.persistence.messages.SerializedData
    }
  }
  /**
   * No field here is an enum, so every call throws.
   */
  def enumCompanionForField(__field: FieldDescriptor): com.trueaccord.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__field)
  lazy val defaultInstance = io.solbera.runtime.persistence.messages.ProducedToken(
  )
  final val PLACE_ID_FIELD_NUMBER = 1
  final val TOKEN_ID_FIELD_NUMBER = 2
  final val COUNT_FIELD_NUMBER = 3
  final val TOKEN_DATA_FIELD_NUMBER = 4
  implicit class ProducedTokenLens[UpperPB](_l: Lens[UpperPB, io.solbera.runtime.persistence.messages.ProducedToken]) extends _root_.com.trueaccord.lenses.ObjectLens[UpperPB, io.solbera.runtime.persistence.messages.ProducedToken](_l) {
    /**
     * Plain lenses read through the default-filling getters and always write Some, so they cannot
     * clear a field. The optional variants read and write the Option directly, which allows None.
     */
    def placeId: Lens[UpperPB, Long] = field(_.getPlaceId)((c_, f_) => c_.copy(placeId = Some(f_)))
    def optionalPlaceId: Lens[UpperPB, Option[Long]] = field(_.placeId)((c_, f_) => c_.copy(placeId = f_))
    def tokenId: Lens[UpperPB, Long] = field(_.getTokenId)((c_, f_) => c_.copy(tokenId = Some(f_)))
    def optionalTokenId: Lens[UpperPB, Option[Long]] = field(_.tokenId)((c_, f_) => c_.copy(tokenId = f_))
    def count: Lens[UpperPB, Int] = field(_.getCount)((c_, f_) => c_.copy(count = Some(f_)))
    def optionalCount: Lens[UpperPB, Option[Int]] = field(_.count)((c_, f_) => c_.copy(count = f_))
    def tokenData: Lens[UpperPB, io.solbera.runtime.persistence.messages.SerializedData] = field(_.getTokenData)((c_, f_) => c_.copy(tokenData = Some(f_)))
    def optionalTokenData: Lens[UpperPB, Option[io.solbera.runtime.persistence.messages.SerializedData]] = field(_.tokenData)((c_, f_) => c_.copy(tokenData = f_))
  }
}
