/*
 * Loads the FAQs for a bundle through the repository and publishes only the faqs list.
 */
package com.valmerix.viewmodels

class FaqsForBundleIdCoroutine(
    private val viewModel: SubscriptionViewModel,
    private val queryMap: HashMap<String, String>
) {
    suspend fun run() {
        val response = viewModel.repository.getFaqsForBundleId(queryMap)
        // A status other than 200 leaves faqLiveData untouched, while a 200 with no body sets it
        // to null.
        if (response.code() == 200) {
            viewModel.faqLiveData.value = response.body()?.faqs
        }
    }
}
