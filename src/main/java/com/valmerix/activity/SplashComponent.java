package com.valmerix.activity;

/**
 * Injector of SplashScreenActivity; it has no members to inject.
 */
public interface SplashComponent {
}
