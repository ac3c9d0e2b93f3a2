/*
 * Forwards a click to the callback with the category and row position fixed at construction;
 * CategoryAdapter sets it on the radio button.
 */
package com.valmerix.adapterk

import android.view.View
import com.valmerix.datamodels.CourseDictionary

class CourseChoiceClickListener(
    private val listener: (CourseDictionary.UserCategoriesOfInterest, pos: Int) -> Unit,
    private val interest: CourseDictionary.UserCategoriesOfInterest, private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener(interest, position)
    }
}
