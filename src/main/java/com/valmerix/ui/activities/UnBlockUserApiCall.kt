/*
 * Matches the block call, with the same token, apiKey and RecieverId parameters, but launches
 * UnBlockUserFetch instead.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewholderk.UnBlockUserFetch
import kotlinx.coroutines.launch

class UnBlockUserApiCall(private val activity: NewCompProfileActivity) {

    fun apiCallToUnBlockUser(){
        val token = CommonParams.Builder()
        token.add(activity.userCacheManager.getToken(), "token")
        token.add("YOUR_API_KEY", "apiKey")
        // The id is read from the activity when the call is made, so the request targets whichever
        // user the activity holds at that moment.
        token.add(activity.userId, "RecieverId")
        val params = CommonParams(token)

        val viewModel = activity.getCommonViewModel()
        viewModel.viewModelScope.launch(block = UnBlockUserFetch(viewModel, params.map))
    }
}
