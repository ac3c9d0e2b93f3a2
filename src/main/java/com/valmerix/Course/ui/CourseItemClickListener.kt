/*
 * Runs one of two click actions for a fixed position, chosen by the type given at construction.
 */
package com.valmerix.Course.ui

import android.view.View
import com.valmerix.Course.CourseViewModeln
import com.valmerix.adapterk.FlashCardAdapter

class CourseItemClickListener(
    private val target: Any,
    private val position: Int,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Type 0 needs a CourseViewModeln target and reports a "Create_Test" section click. Any
        // other type needs a FlashCardAdapter, or the cast throws.
        when (type) {
            0 -> {
                val viewModel = target as CourseViewModeln
                viewModel.clickCallbackSub.onSectionClick(position, -1, "Create_Test")
            }
            else -> {
                val adapter = target as FlashCardAdapter
                adapter.flashCardClick.onClick(position)
            }
        }
    }
}
