package com.valmerix.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.datamodels.ViewMorePlansModel
import com.valmerix.remote.repository.MainRepository
import retrofit2.Response

/**
 * State of the gifting screens: the plans and the plan details to gift, as raw responses
 * (GiftSubscriptionPlansJob, GiftSubscriptionDetailJob).
 */
class GiftViewModel(val repository: MainRepository) : ViewModel() {
    val subscriptionDetailLiveData = MutableLiveData<Response<SubscriptionPaymentData>>()
    val subscriptionPlansLiveData = MutableLiveData<Response<ViewMorePlansModel>>()
}
