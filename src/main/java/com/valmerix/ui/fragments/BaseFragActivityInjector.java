package com.valmerix.ui.fragments;

/**
 * Injector of BaseFragActivity; it has no members to inject.
 */
public interface BaseFragActivityInjector {
}
