package com.valmerix.fragment

/** The feed tab of home: the discussion feed. */
typealias FeedFragment = DiscussFeedFragment
