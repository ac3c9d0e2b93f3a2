/*
 * Builds request parameters from the intent's user_id extra, the cached token and an API key. It
 * then launches OtherProfileFetchCoroutine in the common view model's scope. A missing user_id
 * extra passes null to the builder.
 */
package com.valmerix.ui.activities

import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewholderk.OtherProfileFetchCoroutine
import kotlinx.coroutines.launch

internal class OtherProfileTopResultCoroutine(private val activity: NewCompProfileActivity) {
    fun run() {
        val builder = CommonParams.Builder()
        builder.add(activity.intent?.getStringExtra("user_id"), "UserId")
        builder.add(activity.userCacheManager.getToken(), "token")
        builder.add("YOUR_API_KEY", "apiKey")
        val params = CommonParams(builder)
        activity.commonViewModel.viewModelScope.launch {
            OtherProfileFetchCoroutine(activity.commonViewModel, params.map).run()
        }
    }
}
