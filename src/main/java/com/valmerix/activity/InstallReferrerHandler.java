/*
 * Reads the install referrer once the referrer client connects, and records it in the splash
 * activity's preferences. On the first successful read, it also triggers the first-launch user
 * data call. The referrer is routed by shape: a valid URL is stored as the clicked link, while
 * anything else is kept as the install referrer. A non-empty referrer is handed to a deferred task
 * on the main thread, and the value "GOTIT" turns on every demo.
 */
package com.valmerix.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.valmerix.datamodels.DemoPreferences;

public final class InstallReferrerHandler implements InstallReferrerStateListener {
    public final SplashScreenActivity activity;
    public final InstallReferrerClient referrerClient;

    public InstallReferrerHandler(SplashScreenActivity activity, InstallReferrerClient client) {
        this.activity = activity;
        this.referrerClient = client;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        SplashScreenActivity splashActivity = this.activity;
        InstallReferrerClient installReferrerClient = this.referrerClient;
        // Response code 0 is the client's OK result, so any other setup result skips straight to
        // closing the connection.
        if (responseCode == 0) {
            try {
                splashActivity.referrer = installReferrerClient.getInstallReferrer().getInstallReferrer();
                // The "first_api_call" flag is set right after the first-launch call, so that call
                // runs at most once per stored preferences.
                if (!splashActivity.preferences.getBoolean("first_api_call", false)) {
                    SplashScreenActivity.sendUserDataOnFirstLaunch(splashActivity);
                    splashActivity.preferences.edit().putBoolean("first_api_call", true).apply();
                }
                // An empty referrer also takes this branch, so "install_referrer" is then written
                // with that empty or null value. A valid URL instead clears "install_referrer" and
                // is saved under "clicked_link".
                if (TextUtils.isEmpty(splashActivity.referrer) || !URLUtil.isValidUrl(splashActivity.referrer.trim())) {
                    splashActivity.preferences.edit().putString("install_referrer", splashActivity.referrer).apply();
                } else {
                    splashActivity.preferences.edit().remove("install_referrer").apply();
                    splashActivity.preferences.edit().putString("clicked_link", splashActivity.referrer).apply();
                }
                if (!TextUtils.isEmpty(splashActivity.referrer)) {
                    String referrer = splashActivity.referrer;
                    new Handler(splashActivity.getMainLooper()).post(new DeferredUiTask(splashActivity, referrer, 0));
                }
                // The match ignores case, so "gotit" or "GotIt" also enables the demos.
                if (!TextUtils.isEmpty(splashActivity.referrer) && splashActivity.referrer.equalsIgnoreCase("GOTIT")) {
                    DemoPreferences.enableAllDemos(splashActivity);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reached after success, after a non-OK code and after a caught exception alike, so the
        // client is always released once setup finishes.
        installReferrerClient.endConnection();
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }
}
