/*
 * Click handler for the "Attempted" option: it sets the view model's completed and enrolled
 * LiveData and then reports the click through getClickCallbackSub.
 */
package com.valmerix.Course.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.MutableLiveData

import com.valmerix.Course.CourseViewModeln

class AttemptedAction(
    private val courseViewModel: CourseViewModeln,
    private val attemptedState: MutableState<State<Boolean?>>
) : () -> Unit {
    override fun invoke() {
        val isCompleted: MutableLiveData<Boolean> = courseViewModel.isCompletedState
        val value = attemptedState.value.value
        // A null attempted state counts as false; the completed state takes its inverse.
        isCompleted.setValue(value != true)
        // Enrolled is always cleared, whatever the attempted state holds.
        courseViewModel.isEnrolledState.setValue(false)
        // The first argument is 1 when the attempted state is null or false, and 0 when it is
        // true; for example, null sends onClick(1, -1, "Attempted") after completed is set to
        // true.
        courseViewModel.getClickCallbackSub()
            .onClick(
                if (attemptedState.value.value != true) 1 else 0,
                -1,
                "Attempted"
            )
    }
}
