package com.valmerix.ui.fragments;

/**
 * Marker type; BaseFragActivity's Hilt base fetches its component as this and injects nothing.
 */
public interface BaseFragActivityInjector {
}
