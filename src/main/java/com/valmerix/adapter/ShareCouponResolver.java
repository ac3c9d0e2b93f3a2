/*
 * Handles the reply to a user coupon code request from FeedAdapter's coupon share listener by
 * opening a share chooser with an invitation text. The reply body itself is not read; the code
 * comes from the feed adapter's preferences under user_coupon_code. With no code stored, a short
 * error toast shows instead.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class ShareCouponResolver extends ResponseResolver<ApiResponse> {
    public final FeedAdapter.CouponShareListener owner;

    public ShareCouponResolver(FeedAdapter.CouponShareListener listener, Activity activity) {
        super(activity, "GetUserSpecificCouponCode");
        this.owner = listener;
    }

    @Override
    public final void onError(APIError error) {
    }

    public void success(ApiResponse apiResponse) {
        FeedAdapter.CouponShareListener listener = this.owner;
        // An empty or absent stored code skips sharing and falls through to the error toast.
        if (!TextUtils.isEmpty(listener.feedAdapter.prefs.getString("user_coupon_code", ""))) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            StringBuilder sb = new StringBuilder();
            sb.append("Hey, I am using the Learnly app for learning videos, tests & discussions. I am sure you would love it too! It will be fun together, just try it out: https://play.google.com/store/apps/details?id=com.valmerix&referrer=");
            // The stored code is appended to the end of the fixed share text.
            sb.append(listener.feedAdapter.prefs.getString("user_coupon_code", ""));
            intent.putExtra("android.intent.extra.TEXT", sb.toString());
            Activity activity = listener.feedAdapter.activity;
            // Wrapped in a chooser titled "Share using", so the user picks the target app each
            // time.
            activity.startActivity(Intent.createChooser(intent, "Share using"));
            return;
        }
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(listener.feedAdapter.activity, R.string.something_went_wrong, 0).show();
    }
}
