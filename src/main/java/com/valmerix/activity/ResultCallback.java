/*
 * Declares an empty callback interface with no methods for implementers to provide.
 */
package com.valmerix.activity;

public interface ResultCallback {
}
