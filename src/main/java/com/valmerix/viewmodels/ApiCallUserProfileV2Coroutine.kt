/*
 * Requests the user profile analysis through RestClient and publishes it on MyActivityViewModel.
 * run enqueues the call with a nested resolver. On success the resolver writes the same response
 * object into both userAnalysis and userAnalysisForTests, while onError only forwards the
 * APIError.
 */
package com.valmerix.viewmodels

import android.app.Activity
import com.valmerix.model.UserProfileAnalysisV2Response
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.RestClient
import com.valmerix.retrofit2.ResponseResolver

class ApiCallUserProfileV2Coroutine(
    private val queryMap: HashMap<String, String>,
    private val activity: Activity,
    private val viewModel: MyActivityViewModel
) {
    fun run() {
        // The query map's string form is handed to the resolver as its query name, beside the
        // label UserProfile_Analysis_v2.
        RestClient.newInstances().getUserProfileAnalysis(queryMap).enqueue(
            UserProfileV2Resolver(activity, viewModel, queryMap.toString()))
    }

    private class UserProfileV2Resolver(
        activity: Activity?,
        private val viewModel: MyActivityViewModel,
        queryName: String
    ) : ResponseResolver<UserProfileAnalysisV2Response>(activity, "UserProfile_Analysis_v2", queryName) {
        override fun success(userProfileAnalysisResponse: UserProfileAnalysisV2Response) {
            viewModel.userAnalysis.value = userProfileAnalysisResponse
            // Both fields get the same instance, so a change made through one is seen through the
            // other.
            viewModel.userAnalysisForTests.value = userProfileAnalysisResponse
        }

        override fun onError(error: APIError) {
            // Failures go to errorLiveData rather than clearing userAnalysis, which keeps its
            // previous value.
            viewModel.errorLiveData.value = error
        }

    }
}
