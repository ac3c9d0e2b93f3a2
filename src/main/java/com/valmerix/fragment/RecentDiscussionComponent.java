/*
 * Empty interface with no members, so it asks nothing of implementers.
 */
package com.valmerix.fragment;

public interface RecentDiscussionComponent {
}
