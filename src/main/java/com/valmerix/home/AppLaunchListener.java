/*
 * Handles the buttons of a two-button dialog shown in HomeActivity. The secondary action tries the
 * app's launch intent. If starting it throws, it opens the store page for the same package in any
 * app that handles VIEW, and shows a toast when no app can.
 */
package com.valmerix.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.valmerix.commondialog.DoubleButtonDialogHelper;

/**
 * Dialog actions in which only the secondary button does anything: it launches the com.valmerix app.
 */
public final class AppLaunchListener implements DoubleButtonDialogHelper.DialogActionListener {
    public final HomeActivity activity;

    public AppLaunchListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onPrimaryClick() {
    }

    @Override
    public final void onSecondaryClick() {
        Context context = activity;
        // getLaunchIntentForPackage returns null when the package is not installed, and
        // startActivity with null throws, which moves control to the fallback.
        try {
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage("com.valmerix"));
        } catch (Exception e) {
            // Falls back to the store listing when the app cannot be launched
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                PackageManager packageManager = context.getPackageManager();
                if (!TextUtils.isEmpty(null)) {
                    intent.setData(Uri.parse(null));
                } else {
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.valmerix"));
                }
                // resolveActivity checks that some app can open the page before starting it, so a
                // toast appears instead of an exception when none can; any later exception is
                // swallowed.
                if (intent.resolveActivity(packageManager) != null) {
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, com.valmerix.R.string.something_went_wrong, 1).show();
                }
            } catch (Exception unused) {
            }
        }
    }
}
