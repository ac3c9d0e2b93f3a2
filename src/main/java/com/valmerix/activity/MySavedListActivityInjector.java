package com.valmerix.activity;

/**
 * Injector of MySavedListActivity; it has no members to inject.
 */
public interface MySavedListActivityInjector {
}
