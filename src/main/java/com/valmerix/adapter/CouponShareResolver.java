/*
 * Handles the reply to a coupon-code request started from a group chat's share-invite click. On
 * success it reads the stored user coupon code from the adapter's preferences. If a code exists it
 * opens a system share chooser with an invite text; if not, it shows a generic error toast.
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

public final class CouponShareResolver extends ResponseResolver<ApiResponse> {
    /**
     * The click listener whose adapter supplies the preferences and the activity used for the
     * chooser and the toast.
     */
    public final GroupChatHistoryAdapter.ShareInviteClickListener owner;

    public CouponShareResolver(GroupChatHistoryAdapter.ShareInviteClickListener clickListener, Activity activity) {
        super(activity, "GetUserSpecificCouponCode");
        owner = clickListener;
    }

    /**
     * A failed request ends here with nothing shown to the user.
     */
    @Override
    public final void onError(APIError error) {
    }

    @Override
    public void success(ApiResponse apiResponse) {
        GroupChatHistoryAdapter.ShareInviteClickListener listener = owner;
        // The code is read from preferences, not from apiResponse; a missing or empty value goes
        // to the toast branch.
        if (!TextUtils.isEmpty(listener.adapter.prefs.getString("user_coupon_code", ""))) {
            StringBuilder stringBuilder = new StringBuilder("Hey, I am using the StudyNest app for learning videos, tests & discussions. I am sure you would love it too! It will be fun together, just try it out: https://play.google.com/store/apps/details?id=com.studynest&referrer=");
            // share text ends with the user's coupon code as referrer
            Intent intent = androidx.compose.animation.f.f("android.intent.action.SEND", "text/plain",
                    "android.intent.extra.TEXT",
                    androidx.compose.animation.core.i0.i(listener.adapter.prefs, "user_coupon_code", "", stringBuilder));
            // Intent.createChooser makes the system show an app picker titled "Share using" each
            // time, instead of using a remembered default app.
            listener.adapter.activity.startActivity(Intent.createChooser(intent, "Share using"));
        } else {
            Toast.makeText(listener.adapter.activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }
}
