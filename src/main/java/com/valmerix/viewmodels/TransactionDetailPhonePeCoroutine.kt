/*
 * Fetches PhonePe transaction details through the repository and posts two values: the body's
 * message to messageLiveData, then the full response to verifyLiveData.
 */
package com.valmerix.viewmodels

class TransactionDetailPhonePeCoroutine(
    private val viewModel: SubscriptionViewModel,
    private val queryMap: HashMap<String, String>
) {
    suspend fun run() {
        val response = viewModel.repository.getTransactionDetailForPhonePe(queryMap)
        // A null body posts null as the message.
        viewModel.messageLiveData.postValue(response.body()?.message)
        viewModel.verifyLiveData.postValue(response)
    }
}
