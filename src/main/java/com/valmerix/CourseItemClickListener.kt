package com.valmerix

import com.valmerix.callback.ItemClickListener

/** A tap on a course row of the learn tab's course cards. */
fun interface CourseItemClickListener : ItemClickListener
