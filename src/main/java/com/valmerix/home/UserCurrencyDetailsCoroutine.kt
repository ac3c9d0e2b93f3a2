/*
 * Stores the user's currency and conversion rate in the default preferences. It converts fixed
 * reward and offer amounts by that rate and saves them as formatted strings, along with today's
 * date. It then updates the share-code text. run() does the preference work on the caller's
 * dispatcher and switches to Dispatchers.Main only for the view update. That update reads back the
 * converted referral amount saved just before.
 */
package com.valmerix.home

import android.text.TextUtils
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.valmerix.R
import com.valmerix.datamodels.CurrencySymbolModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Coroutine that updates user currency preferences and calculates conversions
 */
class UserCurrencyDetailsCoroutine(
    private val currencyInfo: CurrencySymbolModel,
    private val activity: HomeActivity
) {
    suspend fun run() {
        val currencyCode = currencyInfo.currencyCode()
        val conversionAmount = currencyInfo.conversionamount

        var defaultSharedPreferences = activity.homeViewModel.defaultPreferences!!
        defaultSharedPreferences.edit().putString("total_emoney_currency", currencyCode).apply()

        // An empty rate is stored as "0.0", while the calculation below uses 1.0 for it.
        if (!TextUtils.isEmpty(conversionAmount)) {
            defaultSharedPreferences = activity.homeViewModel.defaultPreferences!!
            defaultSharedPreferences.edit().putString("user_currency_converter", conversionAmount).apply()
        } else {
            defaultSharedPreferences = activity.homeViewModel.defaultPreferences!!
            defaultSharedPreferences.edit().putString("user_currency_converter", "0.0").apply()
        }

        val currencyRate = if (!TextUtils.isEmpty(currencyInfo.conversionamount)) {
            currencyInfo.conversionamount.toDouble()
        } else 1.0

        val referralAmount: Double
        val rewardAmount: Double
        val infinityUnitPerMonth: Double
        val infinityUnitPerYear: Double
        val surveyRewardAmount: Double

        // Dividing by a zero rate is avoided by keeping the base amounts unconverted.
        if (currencyRate == 0.0) {
            surveyRewardAmount = 200.0
            referralAmount = 50.0
            infinityUnitPerMonth = 300.0
            infinityUnitPerYear = 250.0
            rewardAmount = 100.0
        } else {
            // Each base amount is divided by the rate. With a rate of 2.0, 200 becomes 100.0, 50
            // becomes 25.0, 300 becomes 150.0, 250 becomes 125.0 and 100 becomes 50.0.
            surveyRewardAmount = 200 / currencyRate
            referralAmount = 50 / currencyRate
            infinityUnitPerMonth = 300 / currencyRate
            infinityUnitPerYear = 250 / currencyRate
            rewardAmount = 100 / currencyRate
        }

        val priceFormat = activity.priceFormat
        // converted_coupon_amount receives the 200-based amount, and converted_survey_earn_emoney
        // receives the 100-based one, each prefixed with the currency code.
        activity.homeViewModel.defaultPreferences!!.edit()
            .putString("converted_coupon_amount", currencyCode + priceFormat.format(surveyRewardAmount))
            .apply()

        activity.homeViewModel.defaultPreferences!!.edit()
            .putString("converted_survey_earn_emoney", currencyCode + priceFormat.format(rewardAmount))
            .apply()

        activity.homeViewModel.defaultPreferences!!.edit()
            .putString("converted_earn_emoney", currencyCode + priceFormat.format(referralAmount))
            .apply()

        // The two offer amounts are saved without the currency code, unlike the three above.
        activity.homeViewModel.defaultPreferences!!.edit()
            .putString("converted_off_emoney300", priceFormat.format(infinityUnitPerMonth))
            .apply()

        activity.homeViewModel.defaultPreferences!!.edit()
            .putString("converted_off_emoney250", priceFormat.format(infinityUnitPerYear))
            .apply()

        // The date is formatted as year-month-day in the device's default time zone and locale.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val todayDate = dateFormat.format(Date())
        activity.homeViewModel.defaultPreferences!!.edit()
            .putString("CURRENCY_API_CALL_DATE", todayDate)
            .apply()

        // View changes must run on the main thread, so the share text, with the converted referral
        // amount in bold, is set after switching.
        withContext(Dispatchers.Main) {
            val shareCode = activity.homeViewModel.defaultPreferences!!
            (activity.binding!!.userNameText.shareCodeLayout.shareCodeText as TextView)
                .setText(HtmlCompat.fromHtml(
                    "${activity.getString(R.string.share_your_code)}" +
                            " <b>${shareCode.getString("converted_earn_emoney", "")}</b> " +
                            activity.getString(R.string.for_every_friend), HtmlCompat.FROM_HTML_MODE_LEGACY
                ))
        }
    }
}
