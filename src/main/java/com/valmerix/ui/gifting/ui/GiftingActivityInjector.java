package com.valmerix.ui.gifting.ui;

/**
 * The activity component's name for GiftMainActivity's injector.
 */
public interface GiftingActivityInjector extends GiftMainActivity_GeneratedInjector {
}
