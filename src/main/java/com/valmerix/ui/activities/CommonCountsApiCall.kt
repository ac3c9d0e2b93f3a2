/*
 * Requests the common counts for the viewed profile by building CommonParams from UserId, token
 * and apiKey and launching CommonCountsFetch in the shared view model scope.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewholderk.CommonCountsFetch
import kotlinx.coroutines.launch

class CommonCountsApiCall(private val activity: NewCompProfileActivity) {

    fun apiCallForGetCommonCountsNew() {
        val token = CommonParams.Builder()
        // Builder.add takes the value first and the parameter name second.
        token.add(activity.userId, "UserId")
        token.add(activity.userCacheManager.getToken(), "token")
        token.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(token)

        val viewModel = activity.getCommonViewModel()
        viewModel.viewModelScope.launch(block = CommonCountsFetch(viewModel, params.map))
    }
}
