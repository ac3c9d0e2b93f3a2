/*
 * Builds the bundles-bought-together request for the activity's catId and logs the request
 * parameters to analytics with the token removed. It then starts the request inside the view
 * model's coroutine scope.
 */
package com.valmerix.ui.activities

import androidx.compose.animation.core.i0
import androidx.lifecycle.viewModelScope
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewmodels.BundlesBoughtTogetherCoroutine
import kotlinx.coroutines.launch

fun MyPurchasesActivityK.apiCallForBuyTogetherPackageNew() {

    val builder = CommonParams.Builder()
    builder.add("YOUR_API_KEY", "apiKey")
    builder.add(userCacheManager?.getToken(), "token")
    builder.add(catId, "catId")
    val params = CommonParams(builder)

    params.toString()

    // Log to Firebase Analytics, without the user's token
    val bundle = i0.h("apiName", "apiCallForBuyTogetherPackageNew")
    // Copying the map means removing the token affects only the logged copy, not the map sent with
    // the request.
    val loggedParams = HashMap(params.map)
    loggedParams.remove("token")
    bundle.putString("params", loggedParams.toString())
    firebaseAnalytics.logEvent("MyPurchaseActivityK", bundle)

    // Execute with ViewModel
    val purchaseViewModel = viewModel
    val map = params.map
    purchaseViewModel.viewModelScope.launch {
        BundlesBoughtTogetherCoroutine(purchaseViewModel, map)
    }

}
