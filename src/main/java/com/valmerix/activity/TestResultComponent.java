package com.valmerix.activity;

/**
 * Injector of TestResultActivity; it has no members to inject.
 */
public interface TestResultComponent {
}
