package com.valmerix.ui.activities;

/**
 * Injector of EditProfileActivityKot; it has no members to inject.
 */
public interface EditProfileActivityKotInjector {
}
