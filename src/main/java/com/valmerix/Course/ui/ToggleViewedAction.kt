/*
 * Click handler for "Viewed": it flips expanded, clears selected and reports the click; its
 * constructor takes expanded before selected.
 */
package com.valmerix.Course.ui

import androidx.compose.runtime.MutableState

import com.valmerix.Course.CourseViewModeln

class ToggleViewedAction(
    private val courseViewModel: CourseViewModeln,
    private val expanded: MutableState<Boolean>,
    private val selected: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
        selected.value = false
        // The flag is read after the flip: 1 when expanded is now false, so opening from false
        // sends 0.
        courseViewModel.getClickCallbackSub()
            .onClick(
                if (!expanded.value) 1 else 0,
                -1,
                "Viewed"
            )
    }
}
