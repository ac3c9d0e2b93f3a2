/*
 * Loads subscription details from the gift view model's repository into
 * subscriptionDetailLiveData, successful or not.
 */
package com.valmerix.viewmodels

class GiftSubscriptionDetailJob(private val model: GiftViewModel, private val params: HashMap<String, String>) {
    suspend fun execute() {
        val response = model.repository.getSusbscriptionDetails(params)
        model.subscriptionDetailLiveData.value = response
    }
}
