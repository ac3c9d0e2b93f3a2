package com.google.protobuf;

/** A lite protobuf message or its builder (MessageLiteOrBuilder). */
public interface Q extends MessageLiteOrBuilder {
}
