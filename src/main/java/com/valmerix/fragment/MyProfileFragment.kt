package com.valmerix.fragment

/** The profile tab of home: the user's own profile. */
typealias MyProfileFragment = ProfileFragment
