/*
 * Retrofit callback for ApiResponse calls in which both onResponse and onFailure do nothing, so
 * every reply and failure is dropped.
 */
package com.valmerix.util

import com.valmerix.datamodels.ApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NoOpFeedbackCallback : Callback<ApiResponse> {
    override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
        // No reaction needed
    }
    override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
        // No reaction needed
    }
}
