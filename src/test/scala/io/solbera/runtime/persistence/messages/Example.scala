/*
 * Shows the round trip for the event messages. It builds an Initialized, a TransitionFired and a
 * TransitionFailed, writes each to bytes, parses them back, and prints the parsed forms.
 */
package io.solbera.runtime.persistence.messages

import com.google.protobuf.ByteString
import io.solbera.runtime.persistence.messages.FailureStrategy.StrategyType

/** What a caller does: builds three events, writes each to bytes, reads them back and prints them. */
object Example {
  def main(args: Array[String]): Unit = {
    // One SerializedData is shared by the initial state and the fired transition's data.
    val state = SerializedData(serializerId = Some(1), manifest = Some(ByteString.copyFromUtf8("Order")), data = Some(ByteString.copyFromUtf8("{}")))
    val initialized = Initialized(initialMarking = Seq(ProducedToken(placeId = Some(1L), tokenId = Some(10L), count = Some(1))), initialState = Some(state))
    // correlationId is left as None and stays unset. The elapsed time is 1250 − 1000 = 250.
    val fired = TransitionFired(jobId = Some(1L), transitionId = Some(7L), timeStarted = Some(1000L), timeCompleted = Some(1250L),
      consumed = Seq(ConsumedToken(placeId = Some(1L), tokenId = Some(10L), count = Some(1))),
      produced = Seq(ProducedToken(placeId = Some(2L), tokenId = Some(11L), count = Some(1))), data = Some(state))
    // The failed transition consumes token 11 at place 2, which the fired one produced. It asks
    // for a retry after a delay of 500.
    val failed = TransitionFailed(jobId = Some(2L), transitionId = Some(8L), timeStarted = Some(2000L), timeFailed = Some(2100L),
      failureReason = Some("service unavailable"),
      failureStrategy = Some(FailureStrategy(strategyType = Some(StrategyType.RETRY), retryDelay = Some(500L))),
      consumed = Seq(ConsumedToken(placeId = Some(2L), tokenId = Some(11L), count = Some(1))))

    // Each line serializes with toByteArray, parses back through the companion, and prints the
    // message's text form.
    println("Initialized:\n" + Initialized.parseFrom(initialized.toByteArray))
    println("TransitionFired:\n" + TransitionFired.parseFrom(fired.toByteArray))
    println("TransitionFailed:\n" + TransitionFailed.parseFrom(failed.toByteArray))
  }
}
