/*
 * Fetches profile details for the viewed user by sending apiKey, userid, the token and the
 * activity's sourceUrl to UserInfoFetch in the shared view model scope.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewholderk.UserInfoFetch
import kotlinx.coroutines.launch

class UserInfoApiCall(private val activity: NewCompProfileActivity) {

    fun apiCallForGetUserInfo() {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(activity.userId, "userid")
        // The session token is posted under the parameter name builder.
        builder.add(activity.userCacheManager.getToken(), "builder")
        // sourceUrl is read from the activity at call time and sent unchanged.
        builder.add(activity.sourceUrl, "sourceUrl")

        val params = CommonParams(builder)
        params.toString()

        val viewModel = activity.getCommonViewModel()
        viewModel.viewModelScope.launch(block = UserInfoFetch(viewModel, params.map))
    }
}
