/*
 * Handles the reply to the "GetUserSpecificCouponCode" request for QuestionAnswerAdapter. On
 * success the response body is not used. Instead the coupon code is read from the host's
 * preferences and, when present, shared as text through a system chooser, with a store link built
 * from the app package name and the code as referrer. Without a stored code, a short toast reports
 * an error.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class QuestionAnswerCouponShareResolver extends ResponseResolver<ApiResponse> {
    public final QuestionAnswerAdapter host;

    public QuestionAnswerCouponShareResolver(QuestionAnswerAdapter host, Activity activity) {
        super(activity, "GetUserSpecificCouponCode");
        this.host = host;
    }

    /**
     * Failures show nothing to the user.
     */
    @Override
    public void onError(APIError error) {
    }

    @Override
    public void success(ApiResponse apiResponse) {
        QuestionAnswerAdapter host = this.host;
        SharedPreferences sharedPreferences = host.prefs;
        if (!TextUtils.isEmpty(sharedPreferences.getString("user_coupon_code", ""))) {
            Intent intent = androidx.compose.animation.f.f("android.intent.action.SEND", "text/plain", "android.intent.extra.TEXT", "Hey, I am using the LearnNest app for learning videos, tests & discussions. I am sure you would love it too! It will be fun together, just try it out: https://play.google.com/store/apps/details?id=" + host.activity.getPackageName() + "&referrer=" + sharedPreferences.getString("user_coupon_code", ""));
            host.activity.startActivity(Intent.createChooser(intent, "Share using"));
            return;
        }
        Toast.makeText(host.activity, R.string.something_went_wrong, 0).show();
    }
}
