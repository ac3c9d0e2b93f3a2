package com.valmerix.fragment

import androidx.lifecycle.Observer
import com.valmerix.datamodels.CourseDetailsObject

/** Fills the learn tab's up-next slot 2 once that course's details are read. */
class UpNextSecondObserver(private val fragment: LearnFragmentNew) : Observer<CourseDetailsObject?> {
    override fun onChanged(value: CourseDetailsObject?) {
        if (fragment.isAdded) fragment.showUpNext(1, value)
    }
}
