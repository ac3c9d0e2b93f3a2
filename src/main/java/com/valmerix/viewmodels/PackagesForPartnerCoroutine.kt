/*
 * Fetches partner packages through the repository and posts the package list to packagesLiveData.
 */
package com.valmerix.viewmodels

import android.util.Log

class PackagesForPartnerCoroutine(
    private val viewModel: SubscriptionViewModel,
    private val queryMap: HashMap<String, String>
) {
    suspend fun run() {
        val response = viewModel.repository.getPackageForPArtner(queryMap)
        // A missing body or null packages skips the post and keeps the old value, but the log line
        // below still runs.
        if (response.body()?.packages != null) {
            viewModel.packagesLiveData.postValue(response.body()?.packages!!)
        }
        Log.e("ggg", "  getPackagesForPArtner  __$response")
    }
}
