/*
 * Fetches the courses the viewed user created, posting UserId, token and apiKey through
 * CreatedCoursesFetch on the shared view model's scope.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.UserCacheManager
import com.valmerix.viewholderk.CreatedCoursesFetch
import kotlinx.coroutines.launch

class CreatedCoursesApiCall(private val activity: NewCompProfileActivity) {

    fun apiCallForCreatedCourses() {
        val token = CommonParams.Builder()
        token.add(activity.userId, "UserId")
        // The token comes from a new UserCacheManager built on the activity, not from the
        // activity's userCacheManager field.
        token.add(UserCacheManager(activity).getToken(), "token")
        token.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(token)

        val viewModel = activity.getCommonViewModel()
        viewModel.viewModelScope.launch(block = CreatedCoursesFetch(viewModel, params.map))
    }
}
