package com.valmerix.activity;

/**
 * Hilt entry point of SavedDocVideoActivity. The activity has no injected members, so the
 * interface only marks the component that serves it.
 */
public interface SavedDocVideoActivityInjector {
}
