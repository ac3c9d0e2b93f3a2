/*
 * Stores the parameter map's text on the activity, then launches FlashCardTimeSpentJob in the
 * flash-card view model's scope, so the job is cancelled when that view model is cleared.
 */
package com.valmerix.ui

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewmodels.FlashCardTimeSpentJob
import kotlinx.coroutines.launch

internal class SaveTimeSpentCoroutine(private val activity: FlashCardActivityNew, private val params: CommonParams) {
    fun run() {
        // Keep the request parameters as text
        activity.pageTag = params.map.toString()

        activity.getFlashCardViewModel().viewModelScope.launch {
            FlashCardTimeSpentJob(activity.getFlashCardViewModel(), params.map).execute()
        }
    }
}
