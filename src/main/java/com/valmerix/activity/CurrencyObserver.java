/*
 * Receives the user's currency model after a verified phone update, which PhoneUpdateResolver
 * subscribes it to. It saves the conversion rate in the phone activity's preferences, together
 * with a fixed base amount of 50 converted by that rate and written as text.
 */
package com.valmerix.activity;

import android.text.TextUtils;

import com.valmerix.datamodels.CurrencySymbolModel;

import java.text.DecimalFormat;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class  CurrencyObserver implements Observer {
    public final PhoneVerifyActivity activity;

    public CurrencyObserver(PhoneVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        CurrencySymbolModel currencySymbolModel = (CurrencySymbolModel) o;
        // A null model leaves the preferences untouched.
        if (currencySymbolModel != null) {
            DecimalFormat df = new DecimalFormat("#.##");

            double amount = 50.0;

            String currencyType = currencySymbolModel.getCurrency();
            String converter = currencySymbolModel.getConversionRate();

            androidx.privacysandbox.ads.adservices.java.internal.a.i(activity.prefs, "total_emoney_currency", currencyType);
            activity.prefs.edit().putString("user_currency_converter", converter).apply();

            // The amount is divided by the rate, and an empty rate counts as 1. For example, rate
            // "2.5" gives 20, and rate "0.3" gives 166.666…, which the "#.##" pattern writes as
            // "166.67". A rate that is not a number makes parseDouble throw NumberFormatException.
            double convertedAmount = amount / (!TextUtils.isEmpty(converter) ? Double.parseDouble(converter) : 1.0);

            activity.prefs.edit().putString("converted_earn_emoney",
                    androidx.privacysandbox.ads.adservices.java.internal.a.f(currencyType)
                            .append(df.format(convertedAmount)).toString()).apply();


        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
