/*
 * Suspends on the repository's bought-together bundles lookup and stores the result unchanged in
 * bundlesLiveData.
 */
package com.valmerix.viewmodels

class BundlesBoughtTogetherCoroutine(
    private val viewModel: NewPurchaseViewModel,
    private val queryMap: HashMap<String, String>
) {
    suspend fun run() {
        val response = viewModel.repository.getBundlesBoughtTogether(queryMap)
        viewModel.bundlesLiveData.value = response
    }
}
