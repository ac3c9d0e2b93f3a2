package com.valmerix.activity;

/**
 * Marker interface with no members.
 */
public interface PlaceholderInterface2 {
}
