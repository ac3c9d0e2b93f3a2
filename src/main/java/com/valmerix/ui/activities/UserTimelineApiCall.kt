/*
 * Loads the viewed user's timeline up to the activity's feedDate by sending apiKey, token, userid
 * and EndDate to UserTimelineFetch in the shared view model scope.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewholderk.UserTimelineFetch
import kotlinx.coroutines.launch

class UserTimelineApiCall(private val activity: NewCompProfileActivity) {

    fun getUserTimeline() {
        val token = CommonParams.Builder()
        token.add("YOUR_API_KEY", "apiKey")
        token.add(activity.userCacheManager.getToken(), "token")
        token.add(activity.userId, "userid")
        // EndDate takes feedDate as it is at call time; changing feedDate later does not affect a
        // request already launched.
        token.add(activity.feedDate, "EndDate")
        val params = CommonParams(token)
        activity.userCacheManager.getToken()

        val viewModel = activity.getCommonViewModel()
        viewModel.viewModelScope.launch(block = UserTimelineFetch(viewModel, params.map))
    }
}
