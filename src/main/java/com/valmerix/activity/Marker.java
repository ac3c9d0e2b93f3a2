package com.valmerix.activity;

/**
 * Empty interface with no members; any use of it is purely as a type.
 */
public interface Marker {
}
