package com.valmerix.activity;

/**
 * Injector of SavedDocVideoActivity; it has no members to inject.
 */
public interface SavedDocVideoActivityInjector {
}
