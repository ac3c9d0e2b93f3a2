package com.valmerix.fragment

import androidx.lifecycle.Observer
import com.valmerix.datamodels.CourseDetailsObject

/** Fills the learn tab's up-next slot 1 once that course's details are read. */
class UpNextFirstObserver(private val fragment: LearnFragmentNew) : Observer<CourseDetailsObject?> {
    override fun onChanged(value: CourseDetailsObject?) {
        if (fragment.isAdded) fragment.showUpNext(0, value)
    }
}
