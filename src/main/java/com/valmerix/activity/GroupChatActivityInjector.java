package com.valmerix.activity;

/**
 * Injector of the group chat activity; it has no members to inject.
 */
public interface GroupChatActivityInjector {
}
