package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewholderk.UserInfoFetch
import kotlinx.coroutines.launch

/**
 * Fetches profile details; this endpoint alone also takes the activity's sourceUrl.
 */
class UserInfoApiCall(private val activity: NewCompProfileActivity) {

    fun apiCallForGetUserInfo() {
        val token = CommonParams.Builder()
        token.add("YOUR_API_KEY", "apiKey")
        // Lower-case "userid" is the key this endpoint expects.
        token.add(activity.userId, "userid")
        token.add(activity.userCacheManager.getToken(), "token")
        token.add(activity.sourceUrl, "sourceUrl")

        val token2 = CommonParams(token)
        // The toString result is discarded, so this line has no effect on the request.
        token2.toString()

        val viewModel = activity.getCommonViewModel()
        viewModel.viewModelScope.launch(block = UserInfoFetch(viewModel, token2.map))
    }
}
