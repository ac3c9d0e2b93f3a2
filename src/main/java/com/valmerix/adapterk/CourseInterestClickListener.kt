/*
 * Forwards a click to the callback with the category and row position fixed at construction,
 * ignoring the clicked view; CategoryAdapter sets it on the whole row.
 */
package com.valmerix.adapterk

import android.view.View
import com.valmerix.datamodels.CourseDictionary

class CourseInterestClickListener(
    private val listener: (CourseDictionary.UserCategoriesOfInterest, pos: Int) -> Unit,
    private val interest: CourseDictionary.UserCategoriesOfInterest, private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener(interest, position)
    }
}
