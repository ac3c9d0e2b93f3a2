/*
 * Loads the viewed user's uploaded content by sending apiKey, token and userId to
 * TeacherUploadFetch in the shared view model's coroutine scope.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewholderk.TeacherUploadFetch
import kotlinx.coroutines.launch

class TeacherUploadedDataApiCall(private val activity: NewCompProfileActivity) {

    fun apiCallForTeacherUploadedData() {
        val token = CommonParams.Builder()
        token.add("YOUR_API_KEY", "apiKey")
        token.add(activity.userCacheManager.getToken(), "token")
        // This request spells its id parameter userId, unlike the UserId that the counts and
        // created-courses calls use.
        token.add(activity.userId, "userId")
        val params = CommonParams(token)

        val viewModel = activity.getCommonViewModel()
        viewModel.viewModelScope.launch(block = TeacherUploadFetch(viewModel, params.map))
    }
}
