package com.valmerix.activity;

/**
 * Activity entry point with no members.
 */
public interface ActivityMembersInjector {
}
