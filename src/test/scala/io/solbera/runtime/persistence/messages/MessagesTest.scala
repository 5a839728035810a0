package io.solbera.runtime.persistence.messages

import scala.collection.JavaConverters._
import com.google.protobuf.{ByteString, CodedInputStream, DynamicMessage, InvalidProtocolBufferException}
import com.google.protobuf.Descriptors.FieldDescriptor.Type
import com.trueaccord.scalapb.{GeneratedMessage, GeneratedMessageCompanion, TextFormat}
import io.solbera.runtime.persistence.messages.FailureStrategy.StrategyType
import org.junit.Assert._
import org.junit.Test

class MessagesTest {
  private def bytes(s: String) = ByteString.copyFromUtf8(s)
  private val data = SerializedData(serializerId = Some(3), manifest = Some(bytes("Order")), data = Some(bytes("\u0000\u00ff")))
  private val consumed = ConsumedToken(placeId = Some(1L), tokenId = Some(-5L), count = Some(2))
  private val produced = ProducedToken(placeId = Some(2L), tokenId = Some(6L), count = Some(1), tokenData = Some(data))
  private val retry = FailureStrategy(strategyType = Some(StrategyType.RETRY), retryDelay = Some(500L))
  private val initialized = Initialized(initialMarking = Seq(produced, ProducedToken(placeId = Some(3L), count = Some(4))), initialState = Some(data))
  private val fired = TransitionFired(Some(1L), Some(2L), Some(3L), Some(1000L), Some(1250L), Seq(consumed, consumed), Seq(produced), Some(data))
  private val failed = TransitionFailed(Some(1L), Some(2L), Some(3L), Some(1000L), Some(1100L), Some(data), Some("boom"), Some(retry), Seq(consumed))
  private val all: Seq[GeneratedMessage] = Seq(data, consumed, produced, initialized, fired, retry, failed)

  private def roundTrip[A <: GeneratedMessage with com.trueaccord.scalapb.Message[A]](a: A)(implicit c: GeneratedMessageCompanion[A]): Unit =
    assertEquals(a, c.parseFrom(a.toByteArray))

  @Test def serializedDataRoundTripsAndEmptyWritesNothing(): Unit = {
    roundTrip(data)
    assertEquals(0, SerializedData().toByteArray.length)
    val empty = SerializedData.parseFrom(Array.emptyByteArray)
    assertEquals((0, ByteString.EMPTY, ByteString.EMPTY), (empty.getSerializerId, empty.getManifest, empty.getData))
  }

  @Test def initializedRoundTripsAndMergeAppendsTokens(): Unit = {
    roundTrip(initialized)
    val held = Initialized(initialMarking = Seq(ProducedToken(placeId = Some(9L))))
    val merged = held.mergeFrom(CodedInputStream.newInstance(initialized.toByteArray))
    assertEquals(held.initialMarking ++ initialized.initialMarking, merged.initialMarking)
    assertEquals(initialized.initialState, merged.initialState)
  }

  @Test def transitionFiredRoundTrips(): Unit = roundTrip(fired)

  @Test def transitionFailedRoundTripsAndKeepsUnknownStrategy(): Unit = {
    roundTrip(failed)
    val unknown = Array[Byte](8, 9)
    val strategy = FailureStrategy.parseFrom(unknown)
    assertEquals(Some(StrategyType.Unrecognized(9)), strategy.strategyType)
    assertArrayEquals(unknown, strategy.toByteArray)
    assertEquals(strategy, FailureStrategy.fromFieldsMap(strategy.getAllFields))
  }

  @Test def bytesCutShortAreRefused(): Unit = {
    val cut = failed.toByteArray.dropRight(3)
    try { TransitionFailed.parseFrom(cut); fail("parsed truncated bytes") }
    catch { case _: InvalidProtocolBufferException => }
  }

  @Test def textFormUsesSchemaNamesAndReadsBack(): Unit = {
    val text = failed.toString
    assertTrue(text, text.contains("failure_strategy {\n  strategy_type: RETRY\n  retry_delay: 500\n}"))
    assertEquals(Right(failed), TextFormat.fromAscii(TransitionFailed, text))
    assertEquals(Right(fired), TextFormat.fromAscii(TransitionFired, fired.toString))
    assertTrue(TextFormat.fromAscii(TransitionFailed, "no_such_field: 1").isLeft)
  }

  @Test def reflectionFollowsTheDescriptor(): Unit = {
    for (m <- all) {
      val c = m.companion
      assertEquals(m.getClass.getSimpleName, c.descriptor.getName)
      assertEquals(m, c.fromFieldsMap(m.getAllFields))
      val dynamic = DynamicMessage.parseFrom(c.descriptor, m.toByteArray)
      assertEquals(m.toString, com.google.protobuf.TextFormat.printToUnicodeString(dynamic))
      for (f <- c.descriptor.getFields.asScala) f.getType match {
        case Type.MESSAGE => assertEquals(f.getMessageType, c.messageCompanionForField(f).descriptor)
        case Type.ENUM => assertEquals(f.getEnumType, c.enumCompanionForField(f).descriptor)
        case _ =>
      }
    }
    val foreign = FailureStrategy.descriptor.findFieldByName("retry_delay")
    try { TransitionFailed.fromFieldsMap(Map(foreign -> 1L)); fail("took another message's field") }
    catch { case _: IllegalArgumentException => }
  }

  @Test def lensesChangeOnlyWhatTheyName(): Unit = {
    val updated = failed.update(_.failureStrategy.retryDelay := 42L)
    assertEquals(failed.copy(failureStrategy = Some(retry.copy(retryDelay = Some(42L)))), updated)
    assertEquals(Some(FailureStrategy(retryDelay = Some(7L))), TransitionFailed().update(_.failureStrategy.retryDelay := 7L).failureStrategy)
  }
}
