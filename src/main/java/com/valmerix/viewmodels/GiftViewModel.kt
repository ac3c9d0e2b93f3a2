package com.valmerix.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.datamodels.ViewMorePlansModel
import com.valmerix.remote.repository.MainRepository
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Shared by the gifting screens: the recipient entered on the details screen, the plans and
 * subscription details loaded for the plan screen, and the plan the user picks.
 */
class GiftViewModel(val repository: MainRepository) : ViewModel() {
    // The details screen stores the recipient's email, name and phone under these names.
    var planName = ""
    var currency = ""
    var planType = ""

    val giftEmail: String get() = planName
    val giftName: String get() = currency
    val giftPhone: String get() = planType

    val subscriptionPlansLiveData = MutableLiveData<Response<ViewMorePlansModel>?>()
    val subscriptionDetailLiveData = MutableLiveData<Response<SubscriptionPaymentData>?>()

    /** The plans response as the plan screen reads it. */
    val viewMorePlansResponse: MutableLiveData<Response<ViewMorePlansModel>?> get() = subscriptionPlansLiveData

    val planCount = MutableLiveData<Int>()
    val planList = ArrayList<Any>()
    var selectedPlanIndex = -1
    var selectedPosition = -1
    val promoMessage = MutableLiveData<String>()
    var discountAmount = 0.0
    val referralCode = MutableLiveData<String>()

    /** The invite code sent with the payment: the referral code the user applied. */
    val viewModelLazy: MutableLiveData<String> get() = referralCode

    val subscriptionPaymentData: SubscriptionPaymentData? get() = getSubscriptionDetailData()

    fun getSubscriptionDetailData(): SubscriptionPaymentData? = subscriptionDetailLiveData.value?.body()

    fun getSubscriptionPlans(params: HashMap<String, String>) {
        viewModelScope.launch {
            try {
                GiftSubscriptionPlansJob(this@GiftViewModel, params).execute()
            } catch (e: Exception) {
                e.printStackTrace()
                subscriptionPlansLiveData.value = null
            }
        }
    }

    fun getSubscriptionDetail(params: HashMap<String, String>) {
        viewModelScope.launch {
            try {
                GiftSubscriptionDetailJob(this@GiftViewModel, params).execute()
            } catch (e: Exception) {
                e.printStackTrace()
                subscriptionDetailLiveData.value = null
            }
        }
    }
}
