package com.valmerix.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import com.valmerix.R;

/**
 * Shares the user's own coupon code as the referrer of the app's store link.
 */
public class Utils {
    private final Context context;

    public Utils(Context context) {
        this.context = context;
    }

    /** Shares the invite with the code kept as "user_coupon_code"; without one nothing is shared. */
    public void shareCoupon(SharedPreferences preferences) {
        String code = preferences.getString("user_coupon_code", "");
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
            return;
        }
        String text = "Hey, I am using this app for learning videos, tests & discussions. I am sure you would love it"
                + " too! It will be fun together, just try it out: https://play.google.com/store/apps/details?id="
                + context.getPackageName() + "&referrer=" + code;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, "Share using");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
