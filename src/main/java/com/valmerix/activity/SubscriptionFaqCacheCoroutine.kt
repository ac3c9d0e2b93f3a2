/*
 * Fills the plans screen's FAQ list and caches subscription data in default preferences. execute
 * first uses the FAQ list stored under "FaqList" plus the selected plan index and posts it to
 * faqLiveData. Only when nothing is stored does it request the list from the server through
 * FaqsForBundleIdCoroutine. It then saves the full subscription response as JSON when there is at
 * least one plan and the fragment has not asked to skip caching.
 */
package com.valmerix.activity

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.retrofit2.CommonParams
import com.valmerix.viewmodels.FaqsForBundleIdCoroutine
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

class SubscriptionFaqCacheCoroutine(
    private val fragment: PlansPurchaseFragment,
    private val subscriptionData: SubscriptionPaymentData
) {
    fun execute() {
        // Use the cached FAQ list when present, otherwise request it for this bundle
        if (fragment.subscriptionViewModel.faqLiveData.value.isNullOrEmpty()) {
            // selectedPlanIndex also serves as the bundle id in the request below, so the
            // preference key and the request refer to the same bundle.
            val faqListString = fragment.subscriptionViewModel.defaultPreferences
                .getString("FaqList${fragment.subscriptionViewModel.selectedPlanIndex}", null)
            if (faqListString != null) {
                val type = object : TypeToken<ArrayList<SubscriptionPaymentData.BundleFAQ>>() {}.type
                fragment.subscriptionViewModel.faqLiveData.postValue(Gson().fromJson(faqListString, type))
            } else {
                val jsonObject = CommonParams.Builder()
                jsonObject.add(fragment.userCacheManager?.getToken(), "token")
                jsonObject.add("YOUR_API_KEY", "apiKey")
                jsonObject.add(fragment.subscriptionViewModel.selectedPlanIndex, "bundleid")
                val params = CommonParams(jsonObject)
                val viewModel = fragment.subscriptionViewModel
                val map = params.map
                viewModel.viewModelScope.launch { FaqsForBundleIdCoroutine(viewModel, map).run() }
            }
        }
        if (subscriptionData.getPlans().size > 0) {
            val plan_response = Gson().toJson(subscriptionData.getPlans())
            if (!fragment.skipSubscriptionCache) {
                fragment.subscriptionViewModel.defaultPreferences.edit()
                    .putString("subscription_cached_data", Gson().toJson(subscriptionData)).apply()
                Log.e("llll", "api aplan_response$plan_response")

            }
        }
    }
}
