/*
 * Builds a protobuf FileDescriptor for the message classes from a schema held as text. On first
 * access to `descriptor`, the string is parsed into a FileDescriptorProto builder. The proto is
 * then built and linked with no dependency files, and the result is cached.
 */
package io.solbera.runtime.persistence.messages

/**
 * The schema of messages.proto that the message classes implement, in the protobuf text format of
 * a FileDescriptorProto. Each companion's descriptor is taken by its index here, so the order of
 * the message types must stay as it is.
 */
object MessagesProto {
  /**
   * In proto2, every field is LABEL_OPTIONAL or LABEL_REPEATED. Type names such as
   * "SerializedData" and "FailureStrategy.StrategyType" are relative and are resolved against the
   * declared package when the file is linked. An unset enum field reads as its first listed value,
   * BLOCK_TRANSITION. stripMargin removes each line's indentation up to and including the '|'.
   */
  private val schema =
    """name: "messages.proto"
      |package: "io.solbera.runtime.persistence.messages"
      |syntax: "proto2"
      |message_type {
      |  name: "SerializedData"
      |  field { name: "serializer_id" number: 1 label: LABEL_OPTIONAL type: TYPE_INT32 }
      |  field { name: "manifest" number: 2 label: LABEL_OPTIONAL type: TYPE_BYTES }
      |  field { name: "data" number: 3 label: LABEL_OPTIONAL type: TYPE_BYTES }
      |}
      |message_type {
      |  name: "ConsumedToken"
      |  field { name: "place_id" number: 1 label: LABEL_OPTIONAL type: TYPE_INT64 }
      |  field { name: "token_id" number: 2 label: LABEL_OPTIONAL type: TYPE_INT64 }
      |  field { name: "count" number: 3 label: LABEL_OPTIONAL type: TYPE_INT32 }
      |}
      |message_type {
      |  name: "ProducedToken"
      |  field { name: "place_id" number: 1 label: LABEL_OPTIONAL type: TYPE_INT64 }
      |  field { name: "token_id" number: 2 label: LABEL_OPTIONAL type: TYPE_INT64 }
      |  field { name: "count" number: 3 label: LABEL_OPTIONAL type: TYPE_INT32 }
      |  field { name: "token_data" number: 4 label: LABEL_OPTIONAL type: TYPE_MESSAGE type_name: "SerializedData" }
      |}
      |message_type {
      |  name: "Initialized"
      |  field { name: "initial_marking" number: 1 label: LABEL_REPEATED type: TYPE_MESSAGE type_name: "ProducedToken" }
      |  field { name: "initial_state" number: 2 label: LABEL_OPTIONAL type: TYPE_MESSAGE type_name: "SerializedData" }
      |}
      |message_type {
      |  name: "TransitionFired"
      |  field { name: "job_id" number: 1 label: LABEL_OPTIONAL type: TYPE_INT64 }
      |  field { name: "correlation_id" number: 2 label: LABEL_OPTIONAL type: TYPE_INT64 }
      |  field { name: "transition_id" number: 3 label: LABEL_OPTIONAL type: TYPE_INT64 }
      |  field { name: "time_started" number: 4 label: LABEL_OPTIONAL type: TYPE_INT64 }
      |  field { name: "time_completed" number: 5 label: LABEL_OPTIONAL type: TYPE_INT64 }
      |  field { name: "consumed" number: 6 label: LABEL_REPEATED type: TYPE_MESSAGE type_name: "ConsumedToken" }
      |  field { name: "produced" number: 7 label: LABEL_REPEATED type: TYPE_MESSAGE type_name: "ProducedToken" }
      |  field { name: "data" number: 8 label: LABEL_OPTIONAL type: TYPE_MESSAGE type_name: "SerializedData" }
      |}
      |message_type {
      |  name: "FailureStrategy"
      |  field { name: "strategy_type" number: 1 label: LABEL_OPTIONAL type: TYPE_ENUM type_name: "FailureStrategy.StrategyType" }
      |  field { name: "retry_delay" number: 2 label: LABEL_OPTIONAL type: TYPE_INT64 }
      |  enum_type {
      |    name: "StrategyType"
      |    value { name: "BLOCK_TRANSITION" number: 0 }
      |    value { name: "BLOCK_ALL" number: 1 }
      |    value { name: "RETRY" number: 2 }
      |  }
      |}
      |message_type {
      |  name: "TransitionFailed"
      |  field { name: "job_id" number: 1 label: LABEL_OPTIONAL type: TYPE_INT64 }
      |  field { name: "correlation_id" number: 2 label: LABEL_OPTIONAL type: TYPE_INT64 }
      |  field { name: "transition_id" number: 3 label: LABEL_OPTIONAL type: TYPE_INT64 }
      |  field { name: "time_started" number: 4 label: LABEL_OPTIONAL type: TYPE_INT64 }
      |  field { name: "time_failed" number: 5 label: LABEL_OPTIONAL type: TYPE_INT64 }
      |  field { name: "input_data" number: 6 label: LABEL_OPTIONAL type: TYPE_MESSAGE type_name: "SerializedData" }
      |  field { name: "failure_reason" number: 7 label: LABEL_OPTIONAL type: TYPE_STRING }
      |  field { name: "failure_strategy" number: 8 label: LABEL_OPTIONAL type: TYPE_MESSAGE type_name: "FailureStrategy" }
      |  field { name: "consumed" number: 9 label: LABEL_REPEATED type: TYPE_MESSAGE type_name: "ConsumedToken" }
      |}
      |""".stripMargin

  /**
   * Being lazy, the parse runs only when something first asks for the descriptor. If parsing or
   * linking throws, the lazy val stays uninitialised, and the next access tries again.
   */
  lazy val descriptor: com.google.protobuf.Descriptors.FileDescriptor = {
    // A fresh builder makes `merge` below act as a plain parse; nothing from earlier content is
    // appended.
    val proto = com.google.protobuf.DescriptorProtos.FileDescriptorProto.newBuilder()
    // Throws TextFormat.ParseException on bad syntax or on a field name that FileDescriptorProto
    // does not have.
    com.google.protobuf.TextFormat.merge(schema, proto)
    // With no dependencies, every type_name must name a type declared in this same schema.
    // Otherwise buildFrom throws DescriptorValidationException, as it also does for duplicate
    // names or field numbers.
    com.google.protobuf.Descriptors.FileDescriptor.buildFrom(proto.build(), Array.empty)
  }
}
