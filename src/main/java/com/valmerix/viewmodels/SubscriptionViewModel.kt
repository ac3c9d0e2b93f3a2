/*
 * Holds the state of a subscription purchase: the chosen plan and index, prices, coupon, gateway
 * ids, and the LiveData observed for plans, details, orders and payment results.
 * getSubscriptionPlans and getSubscriptionDetail run repository calls in viewModelScope and post
 * their responses. Plans are kept both as the raw Response and as its plan list, which getPlans
 * and getSelectedPlan read. getSubscriptionDetail retries itself after exceptions, bounded by
 * detailRetryCount, and several properties expose the same values under further names.
 */
package com.valmerix.viewmodels

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CouponResponse
import com.valmerix.datamodels.OrderResponse
import com.valmerix.datamodels.PaymentResponse2
import com.valmerix.datamodels.PhonePeTransactionData
import com.valmerix.datamodels.StudyPackage
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.datamodels.ViewMorePlansModel
import com.valmerix.datamodels.payment.PaymentData2
import com.valmerix.remote.repository.MainRepository
import kotlinx.coroutines.launch
import retrofit2.Response
import java.net.SocketException

class SubscriptionViewModel(val mainRepository: MainRepository) : ViewModel() {
    /** The repository under the name the request coroutines use. */
    val repository: MainRepository get() = mainRepository

    /** Packages offered through a partner (PackagesForPartnerCoroutine). */
    val packagesLiveData = MutableLiveData<Any>()

    // Number of detail requests made; a failed request is retried while this is below three
    var detailRetryCount = 0
    var selectedPlanId: String? = null
    var currencyCode: String? = null
    var selectedPlanIndex = 0
    var isAutoRenew = false
    var isLoading = false
    var couponCode: String? = null
    /**
     * Must be assigned before any read, or lateinit throws; the JvmName keeps this getter from
     * clashing on the JVM with the explicit getDefaultPreferences below.
     */
    @get:JvmName("defaultPreferences")
    lateinit var defaultPreferences: SharedPreferences
    var discountAmount = 0.0
    var totalAmount = 0.0
    var planId = "0"
    var isFirstLoad = true
    var promoCode = ""

    val loadingState = MutableLiveData<Boolean>()
    val pendingItems = ArrayList<Any>()
    val courses = ArrayList<Course>()
    val subscribedStatus = MutableLiveData<Boolean>()

    var selectedPosition = -1

    val selectedPositionLiveData = MutableLiveData<Int>()

    var currency = ""

    var planName = ""

    var planType = ""

    val progressLiveData = MutableLiveData<Int>()

    val errorMessage = MutableLiveData<String?>()

    val featuresLiveData = MutableLiveData<ArrayList<StudyPackage>?>()

    val subscriptionDetailLiveData = MutableLiveData<Response<SubscriptionPaymentData>?>()

    val subscriptionDetailResponse = MutableLiveData<Response<SubscriptionPaymentData>?>()

    val subscriptionDataLiveData = MutableLiveData<SubscriptionPaymentData?>()

    val paymentLiveData = MutableLiveData<CouponResponse>()

    val paymentResponseLiveData = MutableLiveData<Response<PaymentData2>?>()

    val orderLiveData = MutableLiveData<Response<OrderResponse?>?>()

    val orderStatusLiveData = MutableLiveData<Response<OrderResponse>>()

    val plansResponseLiveData = MutableLiveData<Response<ViewMorePlansModel>?>()

    val plansLiveData = MutableLiveData<List<ViewMorePlansModel.PlanItem>?>()

    val gatewayLiveData = MutableLiveData<Response<PaymentResponse2>?>()

    val verifyLiveData = MutableLiveData<Response<PhonePeTransactionData>?>()

    val messageLiveData = MutableLiveData<String?>()
    val faqLiveData = MutableLiveData<ArrayList<SubscriptionPaymentData.BundleFAQ>?>()

    val promoMessage: MutableLiveData<String> = MutableLiveData()

    /**
     * Null until something sets subscriptionDataLiveData, which nothing in this class writes.
     */
    fun getSubscriptionData(): SubscriptionPaymentData? {
        return subscriptionDataLiveData.getValue()
    }

    /**
     * Never returns null: before any plans arrive, or after a response without a body, callers get
     * an empty list.
     */
    fun getPlans(): List<ViewMorePlansModel.PlanItem> {
        val plans = plansLiveData.getValue()

        if (plans != null) return plans

        return emptyList<ViewMorePlansModel.PlanItem>()
    }

    /**
     * Reads subscriptionDetailLiveData, not subscriptionDetailResponse; null when no response is
     * held or Retrofit gives no body, as for an unsuccessful response.
     */
    fun getSubscriptionDetailData(): SubscriptionPaymentData? {
        val response = subscriptionDetailLiveData.getValue()

        if (response != null) return response.body()

        return null
    }

    /**
     * Runs on viewModelScope, so both LiveData are set on the main thread; the raw response is
     * stored first, then its plan list, which is null when the body is absent.
     */
    fun getSubscriptionPlans(map: HashMap<String, String>) {
        Log.e("eeeeeeeeee", "_____-getSubscriptionPlans___launched")
        viewModelScope.launch {
            val resp = mainRepository.getSusbscriptionPlans(map)
            plansResponseLiveData.value = resp
            val response = resp.body()
            plansLiveData.value = response?.plans
        }
    }

    fun getSubscriptionDetail(map: HashMap<String, String>) {
        Log.e("eeeeeeeeee", "_____-getSubscriptionDetail___launched")
        // Counted before each launch, retries included: the first call makes it 1, a failure
        // retries at 2, another at 3, and a third failure stops because 3 is not below 3, so three
        // attempts at most. This class never resets it, so later calls still try once but no
        // longer retry.
        detailRetryCount++
        viewModelScope.launch {
            try {
                val resp = mainRepository.getSusbscriptionDetails(map)
                // Any returned Response is stored, even an unsuccessful one; only a thrown
                // exception leads to a retry.
                subscriptionDetailResponse.value = resp
            } catch (e: SocketException) {
                e.printStackTrace()
                // The retry launches a fresh coroutine and returns at once, so retries do not nest
                // on the stack.
                if (detailRetryCount < 3) {
                    getSubscriptionDetail(map)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (detailRetryCount < 3) {
                    getSubscriptionDetail(map)
                }
            }
        }
    }

    /** The purchase being set up: what it buys and the ids the gateways hand back. */
    var courseId: String? = null
    var bundleId: String? = null
    var catId: String? = null
    var catName: String? = null
    var categoryId: String? = null
    var paymentSource: String? = null
    var transactionId: String? = null
    var orderId: String? = null
    var paymentData: SubscriptionPaymentData? = null
    var isInr = false
    var isBundleMode = false
    var courseFilters: ArrayList<ViewMorePlansModel.Filterforcourse>? = null
    val bundleCourses = ArrayList<Course>()
    @JvmField
    var planExpiryText: String? = null

    val txnId: String? get() = transactionId
    val courseList: List<Course> get() = courses
    val bundleFaqs get() = faqLiveData

    /**
     * Renamed on the JVM so it does not clash with getSubscriptionData() above.
     */
    @get:JvmName("subscriptionData")
    val subscriptionData: SubscriptionPaymentData? get() = getSubscriptionData()

    fun getDefaultPreferences(): SharedPreferences = defaultPreferences

    /** The plan at the selected index, or null when none is selected. */
    fun getSelectedPlan(): ViewMorePlansModel.PlanItem? = getPlans().getOrNull(selectedPlanIndex)

    /**
     * Body of the detail response held in subscriptionDetailLiveData, as read by
     * getSubscriptionDetailData.
     */
    val subscriptionPaymentData: SubscriptionPaymentData?
        get() = getSubscriptionDetailData()
}
