/*
 * Sends a block request for the viewed profile. It packs the token, apiKey and the viewed user's
 * id as RecieverId, then launches BlockUserFetch.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewholderk.BlockUserFetch
import kotlinx.coroutines.launch

class BlockUserApiCall(private val activity: NewCompProfileActivity) {

    fun apiCallToBlockUser(){
        val token = CommonParams.Builder()
        token.add(activity.userCacheManager.getToken(), "token")
        token.add("YOUR_API_KEY", "apiKey")
        token.add(activity.userId, "RecieverId")
        val params = CommonParams(token)

        val viewModel = activity.getCommonViewModel()
        // The coroutine belongs to the view model's scope, so it is cancelled when that view model
        // is cleared.
        viewModel.viewModelScope.launch(block = BlockUserFetch(viewModel, params.map))
    }
}
