package com.valmerix.fragment

/**
 * Owner of the popular tests row of the tests tab; its item clicks (CourseItemClickCallback2)
 * open the picked test from this fragment.
 */
class PopularTestsListener(@JvmField val fragment: TestFragment)
