package com.valmerix.fragment;

/**
 * Declares no members; the fragment component implements it as a type marker.
 */
public interface FragmentMembersInjector {
}
