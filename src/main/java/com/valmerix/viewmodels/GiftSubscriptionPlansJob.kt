/*
 * Loads subscription plans from the gift view model's repository into subscriptionPlansLiveData,
 * successful or not.
 */
package com.valmerix.viewmodels

class GiftSubscriptionPlansJob(private val model: GiftViewModel, private val params: HashMap<String, String>) {
    suspend fun execute() {
        val response = model.repository.getSusbscriptionPlans(params)
        model.subscriptionPlansLiveData.value = response
    }
}
