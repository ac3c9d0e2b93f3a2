/*
 * Handles the response to a phone-number update sent from PhoneVerifyActivity. A 200 status starts
 * a background currency lookup, whose result CurrencyObserver stores, logs a verified event and
 * updates the cached profile. It then finishes the activity with the number as its result. Any
 * other status shows an error dialog, and that dialog's secondary action re-sends the same update
 * through updateUserPhone2, counting each attempt in the activity's retryCount.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.animation.core.m0;

import com.valmerix.commondialog.DoubleButtonDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class PhoneUpdateResolver extends ResponseResolver<ApiResponse> {

    public final String phoneNumber;
    public final String countryCode;
    public final PhoneVerifyActivity activity;

    public PhoneUpdateResolver(PhoneVerifyActivity activity, Activity context, String cp, String countryCode, String phoneNumber) {
        super(context, true, true, "UpdateUserPhone", cp);
        this.activity = activity;
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void success(final ApiResponse model) {
        // The reset runs on every successful response, before the status code is checked.
        activity.retryCount = 0;
        if (model.getStatusCode() == 200) {
            final CommonParams.Builder builder = androidx.compose.animation.a.c("apiKey", "YOUR_API_KEY");
            CommonParams commonParams = m0.n(activity.userCacheManager, builder, "token", builder);
            // The lookup subscribes on the io scheduler and is observed on the main thread, so
            // this method carries on and finishes the activity without waiting for it.
            RestClient.getRxService().getUserCurrencyTypeAndSymbol(commonParams.getMap())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CurrencyObserver(activity));

            activity.analytics.logEvent("Phone_Number_screen_verified", null);
            // Without a cached profile, the phone details are only returned in the result and are
            // not saved.
            if (activity.userProfile != null) {
                activity.userProfile.setCountryCode(countryCode);
                activity.userProfile.setPhoneNumber(phoneNumber);
                activity.userProfile.setPhoneVerified(true);
                activity.userCacheManager.saveUserProfile(activity.userProfile);
            }

            Intent intent = new Intent();
            // The country code and number are joined by a hyphen, so code "1" and number "5550100"
            // give the data "1-5550100".
            Uri uri = Uri.parse(countryCode + "-" + phoneNumber);
            intent.setData(uri);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            DoubleButtonDialogHelper dialog = new DoubleButtonDialogHelper(activity);
            dialog.showDoubleButtonDialog(activity.getString(R.string.error), model.getMessage(),
                    activity.getString(R.string.retry), activity.getString(R.string.cancel), false,
                    new RetryDialogListener(this));
        }
    }

    @Override
    public void onError(APIError error) {
    }

    /**
     * Of the two button callbacks from DoubleButtonDialogHelper, only the secondary one does
     * anything here.
     */
    public static final class RetryDialogListener implements DoubleButtonDialogHelper.DialogActionListener {
        public final PhoneUpdateResolver resolver;

        public RetryDialogListener(PhoneUpdateResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public void onPrimaryClick() {
        }

        @Override
        public void onSecondaryClick() {
            // runOnUiThread runs the retry at once when already on the UI thread and posts it
            // otherwise.
            resolver.activity.runOnUiThread(new RetryRunnable(this));
        }

        public static final class RetryRunnable implements Runnable {
            public final RetryDialogListener listener;

            public RetryRunnable(RetryDialogListener listener) {
                this.listener = listener;
            }

            @Override
            public void run() {
                // The count goes up before logging, so the first retry after a reset logs
                // "Retry_UpdateUserPhone_1".
                listener.resolver.activity.retryCount++;
                listener.resolver.activity.analytics.logEvent(
                        "Retry_UpdateUserPhone_" + listener.resolver.activity.retryCount, null);
                listener.resolver.activity.updateUserPhone2(listener.resolver.phoneNumber,
                        listener.resolver.countryCode);
            }
        }
    }
}
