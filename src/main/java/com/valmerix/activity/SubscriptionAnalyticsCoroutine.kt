/*
 * Sends subscription-screen analytics and syncs the offer-timer state kept in default preferences.
 * execute logs an app event chosen by the lowercased promo code, an extra event for plan "31", and
 * a Firebase screen-view event when a package name is present. It then either saves the timer's
 * end time and today's formatted date, or clears those same three preference keys on the IO
 * dispatcher through TimerResetCoroutine. subscriptionViewModel.promoCode and the fragment's
 * loggers are dereferenced with !!, so they must be set before execute is called.
 */
package com.valmerix.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.valmerix.constant.AppConstants
import com.valmerix.datamodels.SubscriptionPaymentData
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubscriptionAnalyticsCoroutine(
    private val fragment: PlansPurchaseFragment,
    private val subscriptionData: SubscriptionPaymentData
) {
    fun execute() {
        // Matching is exact after lowercasing with the default locale, so "Class 10" logs
        // SubscriptionScr_C10, while "class10" or an unknown code logs nothing.
        when (fragment.subscriptionViewModel.promoCode!!.lowercase(Locale.getDefault())) {
            "class 10" -> fragment.appEventsLogger!!.logEvent("SubscriptionScr_C10")
            "class 9" -> fragment.appEventsLogger!!.logEvent("SubscriptionScr_C9")
            "class 8" -> fragment.appEventsLogger!!.logEvent("SubscriptionScr_C8")
            "class 7" -> fragment.appEventsLogger!!.logEvent("SubscriptionScr_C7")
            "class 6" -> fragment.appEventsLogger!!.logEvent("SubscriptionScr_C6")
            "neet" -> fragment.appEventsLogger!!.logEvent("SubscriptionScr_NEET")
            "jee" -> fragment.appEventsLogger!!.logEvent("SubscriptionScr_JEE")
            "commerce" -> fragment.appEventsLogger!!.logEvent("SubscriptionScr_Commerce")
            "humanities" -> fragment.appEventsLogger!!.logEvent("SubscriptionScr_Humanities")
            "cat" -> fragment.appEventsLogger!!.logEvent("SubscriptionScr_CAT")
            "gmat" -> fragment.appEventsLogger!!.logEvent("SubscriptionScr_GMAT")
            "clat" -> fragment.appEventsLogger!!.logEvent("SubscriptionScr_CLAT")
            "upsc" -> fragment.appEventsLogger!!.logEvent("SubscriptionScr_UPSC")
            "computer science engineering (cse)" -> fragment.appEventsLogger!!.logEvent("SubscriptionScr_GATE_CSE")
            "mathematics" -> fragment.appEventsLogger!!.logEvent("SubscriptionScr_JAM_Maths")
            "chemistry" -> fragment.appEventsLogger!!.logEvent("SubscriptionScr_JAM_Chem")
            "physics" -> fragment.appEventsLogger!!.logEvent("SubscriptionScr_JAM_Phy")
            "electrical engineering (ee)" -> fragment.appEventsLogger!!.logEvent("SubscriptionScr_GATE_EEE")
            "electronics and communication engineering (ece)" -> fragment.appEventsLogger!!.logEvent("SubscriptionScr_GATE_Elec")
            "mechanical engineering" -> fragment.appEventsLogger!!.logEvent("SubscriptionScr_GATE_Mech")
            "civil engineering (ce)" -> fragment.appEventsLogger!!.logEvent("SubscriptionScr_GATE_Civil")
        }
        // planId is compared as text ignoring case, so only the exact string "31" adds the
        // humanities payment event.
        if (!TextUtils.isEmpty(fragment.subscriptionViewModel.planId)) {
            if (fragment.subscriptionViewModel.planId.equals("31", ignoreCase = true)) {
                fragment.appEventsLogger!!.logEvent("PayScr_Humanities")
            }
        }
        if (!TextUtils.isEmpty(subscriptionData.getPackageName())) {
            val bundle = Bundle()
            bundle.putString("Package_Name", subscriptionData.getPackageName())
            fragment.firebaseAnalytics!!.logEvent("Subscription_Screen_View", bundle)
        }
        // now is the moment the screen data is handled; only its formatted date is stored, beside
        // the server-supplied end timestamp.
        val now = Date(System.currentTimeMillis())
        Log.e("infinity_tmer", "ishowtimer=" + subscriptionData.isShowTimer())
        if (subscriptionData.isShowTimer()) {
            val end_time_stamp = subscriptionData.getEndTimeStamp().toLong()

            fragment.subscriptionViewModel.defaultPreferences.edit()
                .putBoolean("infinity_tIMER_show", true).apply()
            fragment.subscriptionViewModel.defaultPreferences.edit()
                .putLong("infinity_time_long", end_time_stamp).apply()
            fragment.subscriptionViewModel.defaultPreferences.edit()
                .putString("infinity_time_date", AppConstants.dateFormat.format(now)).apply()
            Log.e("timer", "" + AppConstants.dateFormat.format(now))
        } else {
            // Runs on a new CoroutineScope that nothing keeps or cancels, so the reset can finish
            // after the fragment is gone; execute itself returns without waiting for it.
            CoroutineScope(Dispatchers.IO).launch {
                TimerResetCoroutine(fragment).execute()
            }
        }
    }

    /**
     * Writes false, 0 and an empty string to the three timer keys that execute sets when a timer
     * is shown, undoing that state.
     */
    class TimerResetCoroutine(private val fragment: PlansPurchaseFragment) {
        fun execute() {
            fragment.subscriptionViewModel.defaultPreferences.edit()
                .putBoolean("infinity_tIMER_show", false).apply()
            fragment.subscriptionViewModel.defaultPreferences.edit()
                .putLong("infinity_time_long", 0).apply()
            fragment.subscriptionViewModel.defaultPreferences.edit()
                .putString("infinity_time_date", "").apply()
        }
    }
}
