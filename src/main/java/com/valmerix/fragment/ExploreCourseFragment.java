package com.valmerix.fragment;

/**
 * The explore courses screen as the activities create it; all of it is CategoryFragment.
 */
public class ExploreCourseFragment extends CategoryFragment {
}
