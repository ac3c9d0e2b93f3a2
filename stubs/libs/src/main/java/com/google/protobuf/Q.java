// Stand-in: MessageLiteOrBuilder (minified name Q in the served library protobuf-javalite, over its real API)
package com.google.protobuf;

/** A lite protobuf message or its builder (MessageLiteOrBuilder). */
public interface Q extends MessageLiteOrBuilder {
}
