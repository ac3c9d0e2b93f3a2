/*
 * Either asks the server for the user's currency data or shows the invite text from cached values.
 * The request is sent only when CURRENCY_API_CALL_DATE is empty or DateUtils.isDateExpired reports
 * it expired, and only if the network is available. With no network, that call does nothing. The
 * response goes to a CardVisibilityObserver on the main thread. Otherwise the invite line is
 * rebuilt from converted_earn_emoney.
 */
package com.valmerix.home

import com.valmerix.R
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.valmerix.databinding.EmoneyAdBinding
import com.valmerix.fragment.CardVisibilityObserver
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.valmerix.util.DateUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchCountryCode(private val activity: HomeActivity) {

    suspend operator fun invoke() {
        if (activity.getHomeViewModel().defaultPreferences.getString("CURRENCY_API_CALL_DATE", "")!!.isEmpty() || DateUtils.isDateExpired(activity.getHomeViewModel().defaultPreferences.getString("CURRENCY_API_CALL_DATE", "")!!)) {
            if (CommonUtil.isNetworkAvailable(activity)) {
                val params: java.util.HashMap<String, String> = CommonParams.Builder()
                    .add("YOUR_API_KEY", "apiKey")
                    .add(activity.getHomeViewModel().userCacheManager?.getToken(), "token")
                    .build().map
                // Runs the request on an IO thread and delivers the result to the observer on the
                // main thread.
                RestClient.getApiInterface().getUserCurrencyTypeAndSymbol(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CardVisibilityObserver(activity, 1))
            }
        } else {
            // Switches to the main dispatcher because the text view is changed here. If
            // converted_earn_emoney is missing, the bold part is empty.
            withContext(Dispatchers.Main) {
                val textView = (activity.binding!!.userNameText as EmoneyAdBinding).inviteLayout.tvInviteText as TextView
                val finalText =
                    "${activity.getString(R.string.share_your_code)} <b>${activity.getHomeViewModel().defaultPreferences!!.getString("converted_earn_emoney", "")}</b> ${activity.getString(R.string.for_every_friend)}"
                textView.text = HtmlCompat.fromHtml(finalText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
    }
}
