package com.valmerix.ui.gifting.ui;

/**
 * Injector of GiftMainActivity; it has no members to inject.
 */
public interface GiftingActivityInjector {
}
