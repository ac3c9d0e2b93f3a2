package com.valmerix.ui;

/**
 * Injector of FlashCardActivityNew; it has no members to inject.
 */
public interface FlashCardActivityInjector {
}
