/*
 * Sends apiKey, the token and the viewed user's id as PeopleUserId to FollowFetch, which runs in
 * the activity's shared view model scope.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewholderk.FollowFetch
import kotlinx.coroutines.launch

class FollowUnFollowApiCall(private val activity: NewCompProfileActivity) {

    fun apiCallForFollowUnFollow() {
        val token = CommonParams.Builder()
        token.add("YOUR_API_KEY", "apiKey")
        token.add(activity.userCacheManager.getToken(), "token")
        token.add(activity.userId, "PeopleUserId")
        val params = CommonParams(token)

        val viewModel = activity.getCommonViewModel()
        // The launch returns at once, without waiting for the request to finish.
        viewModel.viewModelScope.launch(block = FollowFetch(viewModel, params.map))
    }
}
