/*
 * Suspends on the repository's older subscription-details lookup and stores the result unchanged
 * in subscriptionDetailLiveData.
 */
package com.valmerix.viewmodels

class SubscriptionDetailOldCoroutine(
    private val viewModel: SubscriptionViewModel,
    private val queryMap: HashMap<String, String>
) {
    suspend fun run() {
        val response = viewModel.repository.getSusbscriptionDetails_old(queryMap)
        viewModel.subscriptionDetailLiveData.value = response
    }
}
