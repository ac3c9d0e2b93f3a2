/*
 * Turns a currency lookup result into local-currency versions of fixed reward amounts, stores them
 * in the activity's SharedPreferences, and refreshes the drawer footer's share text. Each emitted
 * CurrencySymbolModel yields five converted amounts. They are formatted with the activity's
 * decimalFormat and written under fixed keys. The earn amount is then read back to build the HTML
 * share message. Subscription, errors and completion are ignored, so a failed lookup leaves the
 * stored values untouched.
 */
package com.valmerix.activity;


import com.valmerix.R;
import android.text.TextUtils;
import android.widget.TextView;
import androidx.core.text.HtmlCompat;

import com.valmerix.databinding.DrawerFooter;
import com.valmerix.datamodels.CurrencySymbolModel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class CurrencyConverterObserver implements Observer<CurrencySymbolModel> {
    public final HomeActivity_Depriicated homeActivity;

    public CurrencyConverterObserver(HomeActivity_Depriicated homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(CurrencySymbolModel currencySymbolModel) {
        // A null model skips everything, so no preference or text changes.
        if (currencySymbolModel != null) {
            String symbol = currencySymbolModel.getCurrencySymbol();
            String rate = currencySymbolModel.getConversionRate();

            // A null symbol removes the stored entry, since putString with null acts as a remove.
            homeActivity.prefs.edit().putString("total_emoney_currency", symbol).apply();
            if (!TextUtils.isEmpty(rate)) {
                androidx.privacysandbox.ads.adservices.java.internal.a.i(homeActivity.prefs, "user_currency_converter", rate);
            } else {
                androidx.privacysandbox.ads.adservices.java.internal.a.i(homeActivity.prefs, "user_currency_converter", "0.0");
            }
            // Defaults to 1.0, so an empty rate leaves the base amounts unchanged, which matches
            // the zero-rate branch below.
            double currencyConversionRate = 1.0d;
            if (!TextUtils.isEmpty(currencySymbolModel.getConversionRate())) {
                currencyConversionRate = Double.parseDouble(currencySymbolModel.getConversionRate());
            }
            double convertedEmoney;
            double convertedOfferEmoney250;
            double convertedOfferEmoney300;
            double convertedSurveyEmoney;
            double convertedCouponAmount;

            // A rate of exactly zero would divide by zero, so the base amounts are used as they
            // are.
            if (currencyConversionRate == 0) {
                convertedEmoney = 50;
                convertedOfferEmoney300 = 300;
                convertedOfferEmoney250 = 250;
                convertedSurveyEmoney = 100;
                convertedCouponAmount = 200;
            } else {
                // Each base amount is divided by the rate: with a rate of 4.0 the values become
                // 12.5, 75, 62.5, 25 and 50.
                convertedEmoney = 50 / currencyConversionRate;
                convertedOfferEmoney300 = 300 / currencyConversionRate;
                convertedOfferEmoney250 = 250 / currencyConversionRate;
                convertedSurveyEmoney = 100 / currencyConversionRate;
                convertedCouponAmount = 200 / currencyConversionRate;
            }

            homeActivity.prefs.edit().putString("converted_coupon_amount",
                            androidx.privacysandbox.ads.adservices.java.internal.a.f(symbol) + homeActivity.decimalFormat.format(convertedCouponAmount))
                    .apply();

            homeActivity.prefs.edit().putString("converted_survey_earn_emoney",
                            androidx.privacysandbox.ads.adservices.java.internal.a.f(symbol) + homeActivity.decimalFormat.format(convertedSurveyEmoney))
                    .apply();

            homeActivity.prefs.edit().putString("converted_earn_emoney",
                            androidx.privacysandbox.ads.adservices.java.internal.a.f(symbol) + homeActivity.decimalFormat.format(convertedEmoney))
                    .apply();

            // Unlike the three amounts above, the two offer amounts are stored without the symbol
            // prefix.
            homeActivity.prefs.edit().putString("converted_off_emoney300", homeActivity.decimalFormat.format(convertedOfferEmoney300)).apply();
            homeActivity.prefs.edit().putString("converted_off_emoney250", homeActivity.decimalFormat.format(convertedOfferEmoney250)).apply();

            // The date uses the device's default time zone and locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String currentDate = dateFormat.format(new Date());

            androidx.privacysandbox.ads.adservices.java.internal.a.i(homeActivity.prefs, "CURRENCY_API_CALL_DATE", currentDate);
            TextView currencyTextView = (TextView) ((DrawerFooter) homeActivity.binding.drawerFooter).shareLayout.tvShareText;
            // Reads back converted_earn_emoney. apply() updates the in-memory preferences at once,
            // so the value written just above is seen here.
            String text = homeActivity.getString(R.string.share_your_code) + " " + "<b>" + homeActivity.prefs.getString("converted_earn_emoney", "") + "</b>" + " " + homeActivity.getString(R.string.for_every_friend);
            currencyTextView.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
