/*
 * Click handler for the "UnAttempted" option: it sets the view model's completed and enrolled
 * LiveData and then reports the click through getClickCallbackSub.
 */
package com.valmerix.Course.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.MutableLiveData

import com.valmerix.Course.CourseViewModeln

class UnAttemptedAction(
    private val courseViewModel: CourseViewModeln,
    private val attemptedState: MutableState<State<Boolean?>>
) : () -> Unit {
    override fun invoke() {
        // Completed is always cleared first, whatever the attempted state holds.
        courseViewModel.isCompletedState.setValue(false)
        val isEnrolled: MutableLiveData<Boolean> = courseViewModel.isEnrolledState
        val value = attemptedState.value.value
        // A null attempted state counts as false; the enrolled state takes its inverse.
        isEnrolled.setValue(value != true)
        // The first argument is 1 when the attempted state is null or false, and 0 when it is
        // true; for example, true sends onClick(0, -1, "UnAttempted") after enrolled is set to
        // false.
        courseViewModel.getClickCallbackSub()
            .onClick(
                if (attemptedState.value.value != true) 1 else 0,
                -1,
                "UnAttempted"
            )
    }
}
