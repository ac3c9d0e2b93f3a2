package com.valmerix.ui.activities;

/**
 * Hilt entry point of EditProfileActivityKot. Its view model comes from the Hilt view-model
 * factory, so there are no members to inject here.
 */
public interface EditProfileActivityKotInjector {
}
