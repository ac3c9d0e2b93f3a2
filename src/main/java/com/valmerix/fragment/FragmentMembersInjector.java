package com.valmerix.fragment;

/**
 * Declares no members; the fragment component implements it as a type marker, Hilt's
 * FragmentComponent, which Hilt's own FragmentComponentManager builds.
 */
public interface FragmentMembersInjector extends dagger.hilt.android.components.FragmentComponent {
}
