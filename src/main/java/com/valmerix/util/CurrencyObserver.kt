/*
 * An RxJava observer that, for each CurrencySymbolModel emitted, stores the currency symbol and
 * the raw conversion amount in the activity's default SharedPreferences. It then stores a
 * converted earning string built from a fixed base of 50. Subscription, error and completion
 * signals are ignored.
 */
package com.valmerix.util

import android.app.Activity
import android.text.TextUtils
import androidx.preference.PreferenceManager
import com.valmerix.datamodels.CurrencySymbolModel
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.text.DecimalFormat
import java.text.NumberFormat

class CurrencyObserver(val activity: Activity) : Observer<CurrencySymbolModel> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(currencySymbolModel: CurrencySymbolModel) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(
            activity
        )
        val dec: NumberFormat = DecimalFormat("#.##")
        val currencySymbol = currencySymbolModel.getCurrencySymbol()
        val conversionAmount = currencySymbolModel.getConversionamount()
        sharedPreferences.edit().putString("total_emoney_currency", currencySymbol).apply()
        sharedPreferences.edit().putString("user_currency_converter", conversionAmount).apply()
        // A null or empty amount falls back to a rate of 1.0. For example, symbol "$" with amount
        // "4" stores "$12.5", and amount "3" stores "$16.67" because "#.##" keeps at most two
        // decimals.
        val rate = if (!TextUtils.isEmpty(currencySymbolModel.getConversionamount())) {
            currencySymbolModel.getConversionamount().toDouble()
        } else {
            1.0
        }
        sharedPreferences.edit().putString(
            "converted_earn_emoney", currencySymbol + (dec.format(
                50 / rate
            ))
        ).apply()
    }

    override fun onError(e: Throwable) {}
    override fun onComplete() {}
}
