package com.valmerix.ui.gifting.ui;

/**
 * Marker type; GiftMainActivity's Hilt base fetches its component as this and injects nothing.
 */
public interface GiftMainActivity_GeneratedInjector {
}
