/*
 * A builder for lite protobuf messages, started from the given default message instance.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage extends GeneratedMessageLite.Builder {

  public ProtoMessage(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }
}
