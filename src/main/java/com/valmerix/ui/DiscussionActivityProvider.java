package com.valmerix.ui;

/**
 * Injector of the discussion screens' fragments; they have no members to inject.
 */
public interface DiscussionActivityProvider {
}
