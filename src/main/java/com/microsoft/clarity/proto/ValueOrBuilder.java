/*
 * Adds no members; everything it has comes from Q.
 */
package com.microsoft.clarity.proto;

import com.google.protobuf.Q;

public interface ValueOrBuilder extends Q {
}
