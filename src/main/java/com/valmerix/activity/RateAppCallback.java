/*
 * Dialog listener for HomeActivity_Depriicated whose secondary button opens the app. It first
 * tries the launch intent for the com.valmerix package. If that throws, it opens the app's Play
 * Store page through a VIEW intent and shows a toast when nothing can handle it. The primary
 * button does nothing.
 */
package com.valmerix.activity;


import com.valmerix.R;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.valmerix.commondialog.DoubleButtonDialogHelper;

public final class RateAppCallback implements DoubleButtonDialogHelper.DialogActionListener {
    public final HomeActivity_Depriicated activity;
    public RateAppCallback(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrimaryClick() {

    }

    @Override
    public final void onSecondaryClick() {
        // Any exception thrown while getting or starting the launch intent moves control to the
        // store-page fallback.
        try {
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.valmerix");
            activity.startActivity(intent);
        } catch (Exception e) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                PackageManager packageManager = activity.getPackageManager();

                // No custom store link is available here, so the Play Store page is used.
                if (!TextUtils.isEmpty(null)) {
                    intent.setData(Uri.parse(null));
                } else {
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.valmerix"));
                }
                // resolveActivity confirms that some app can handle the URL before starting it;
                // otherwise a toast is shown.
                if (intent.resolveActivity(packageManager) != null) {
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_LONG).show();
                }
            } catch (Exception ignored) {
            }
        }

    }
}
