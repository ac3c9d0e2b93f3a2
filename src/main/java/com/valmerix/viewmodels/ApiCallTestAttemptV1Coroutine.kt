/*
 * Sends the attempted-test query through RestClient and hands the outcome to MyActivityViewModel.
 * run enqueues the call with a nested ResponseResolver subclass. On success it writes the
 * CommonResponse into testAttemptLiveData, and on error it writes null, so observers receive null
 * as the failure signal.
 */
package com.valmerix.viewmodels

import android.app.Activity
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonResponse
import com.valmerix.retrofit2.RestClient
import com.valmerix.retrofit2.ResponseResolver

class ApiCallTestAttemptV1Coroutine(
    private val queryMap: HashMap<String, String>,
    private val activity: Activity,
    private val viewModel: MyActivityViewModel
) {
    fun run() {
        // The query map's string form is passed as the resolver's query name, alongside the fixed
        // label TestAttempted_v1.
        RestClient.newInstances().getAttemptedTestV1(queryMap).enqueue(
            TestAttemptV1Resolver(activity, viewModel, queryMap.toString()))
    }

    private class TestAttemptV1Resolver(
        activity: Activity?,
        private val viewModel: MyActivityViewModel,
        queryName: String
    ) : ResponseResolver<CommonResponse>(activity, "TestAttempted_v1", queryName) {
        override fun success(testAttempt: CommonResponse) {
            viewModel.testAttemptLiveData.value = testAttempt
        }

        override fun onError(error: APIError) {
            viewModel.testAttemptLiveData.value = null
        }

    }
}
