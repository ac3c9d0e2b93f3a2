/*
 * Click handler for "Not_Viewed": it clears selected, flips expanded and reports the click, with
 * the flag read after the flip.
 */
package com.valmerix.Course.ui

import androidx.compose.runtime.MutableState

import com.valmerix.Course.CourseViewModeln

class ToggleNotViewedAction(
    private val courseViewModel: CourseViewModeln,
    private val selected: MutableState<Boolean>,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        selected.value = false
        expanded.value = !expanded.value
        // The flag is 1 when expanded is now false, so a closed toggle that opens sends 0.
        courseViewModel.getClickCallbackSub()
            .onClick(
                if (!expanded.value) 1 else 0,
                -1,
                "Not_Viewed"
            )
    }
}
