package com.valmerix.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valmerix.datamodels.BundleItem2
import com.valmerix.remote.repository.MainRepository
import retrofit2.Response

/**
 * State of the purchases screen: the bundles bought together with the user's purchases, as raw
 * responses the screen checks for code and body.
 */
class NewPurchaseViewModel(val repository: MainRepository) : ViewModel() {
    val bundlesLiveData = MutableLiveData<Response<BundleItem2>>()
    val purchaseData = MutableLiveData<Response<BundleItem2>?>()

    /**
     * Fetches the bundles bought together; params carry apiKey, token and catId. A transport
     * failure posts nothing.
     */
    suspend fun fetchPurchaseData(params: HashMap<String, String> = HashMap()) {
        try {
            purchaseData.value = repository.getBundlesBoughtTogether(params)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
