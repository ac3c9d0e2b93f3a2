/*
 * Declares no members of its own; it only extends Q.
 */
package com.microsoft.clarity.proto;

import com.google.protobuf.Q;

public interface ExtraOrBuilder extends Q {
}
