/*
 * Handles, as an RxJava observer, the user profile returned by a Google sign-in on the OTP login
 * screen. A profile with a positive user id and a non-empty token counts as a login. In that case
 * session details go to shared preferences, a runnable is posted to the UI thread, the user is
 * cached and identified in Clarity, and a navigation runnable is posted 200 ms later. Any other
 * profile, or a stream error, hides the loading overlay, restores the Google prompt text and shows
 * a warning dialog. All state read and written belongs to the LoginOtpActivity passed in at
 * construction.
 */
package com.valmerix.signin_signup.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.valmerix.R;
import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;
import com.microsoft.clarity.Clarity;
import com.microsoft.clarity.ClarityConfig;
import com.microsoft.clarity.models.ApplicationFramework;
import com.microsoft.clarity.models.LogLevel;

import java.util.Collections;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class LoginOtpGoogleObserver implements Observer<UserProfile> {
    public final LoginOtpActivity activity;

    public LoginOtpGoogleObserver(LoginOtpActivity activity){
        this.activity=activity;
    }

    /**
     * The Disposable is not kept, so this observer cannot cancel the request itself.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(UserProfile user) {
        // The overlay and loading message are cleared before the result is checked, so both
        // branches start with the overlay hidden.
        activity.binding.loadingLayout.setVisibility(View.GONE);
        activity.setLoadingMessage("");
        // Success needs all three conditions: a non-null profile, a user id above zero and a
        // non-empty token. For example, id 0 with a token still goes to the warning dialog.
        if (user != null && user.getUserId() > 0 && !TextUtils.isEmpty(user.getToken()))
        {
            // Each preference write is a separate apply. They take effect in memory in this order,
            // but they are not one atomic edit.
            activity.prefs.edit().putString("last_active_seesion", user.getLastActiveSession()).apply();
            activity.prefs.edit()
                    .putBoolean("is_from_sign_in", true).apply();
            activity.prefs.edit()
                    .putLong("LOGIN_DATE_TIME",
                            System.currentTimeMillis()).apply();
            activity.prefs.edit().putString("primary_cat_name",
                    user.getPrimaryCategoryName()).apply();

            // runOnUiThread runs the runnable at once when already on the main thread and
            // otherwise queues it there.
            activity.runOnUiThread(new LoginOtpUpdateUserNameRunnable(this,user));

            // Only a profile whose new-user flag is exactly 1 logs the sign-up analytics event;
            // returning users log nothing here.
            if (user.getIsNewUser() == 1)
            {
                activity.firebaseAnalytics.logEvent("Google_signup_successful", null);
            }

            CommonUtil.Companion.onLoginSuccess(activity);
            // Vibration is skipped when the VIBRATE permission is not granted.
            if (activity.checkCallingOrSelfPermission(
                    Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
                (activity).vibrator.vibrate(50);
            }
            // The user is cached before the Clarity check because that check reads the id back
            // from the same cache manager.
            activity.userCacheManager.saveUser(user);

            // Clarity is set up only when the cache returns a non-empty user id.
            if (!TextUtils.isEmpty(activity.userCacheManager.getUserId())) {
                // Identify the signed-in user in Clarity
                ClarityConfig config = new ClarityConfig("YOUR_CLARITY_PROJECT_ID",
                        activity.userCacheManager.getUserId(),
                        LogLevel.Info,
                        true,
                        true,
                        Collections.singletonList("*"),
                        ApplicationFramework.Native,
                        Collections.emptyList(),
                        Collections.emptyList(),
                        false,
                        512L);
                Clarity.initialize(activity.getApplicationContext(), config);
            }

            // The stored device-limit value is reset to empty on every successful login.
            activity.prefs
                    .edit()
                    .putString("infinity_device_limit", "")
                    .apply();
            // The Handler is bound to the calling thread's looper; navigation waits 200 ms after
            // the writes and vibration above.
            new Handler().postDelayed(new LoginOtpNavigationRunnable(this,user), 200);
        }
        else{
            // Restores the Google prompt text that was cleared at the top of onNext.
            activity.setLoadingMessage(activity.getString(R.string.sign_up_with_google));
            SimpleDialogHelper simpleDialogHelper = new SimpleDialogHelper(activity);
            simpleDialogHelper.showMessageDialog(
                    activity.getString(R.string.warning),
                    activity.getString(R.string.error_credentials),
                    activity.getString(R.string.ok),
                    false,
                    new LoginOtpCredentialsDialogListener());
        }

    }

    @Override
    public void onError(Throwable e) {
        // On error the overlay is hidden, the Google prompt text is restored and a warning dialog
        // is shown.
        activity.binding.loadingLayout.setVisibility(View.GONE);
        activity.setLoadingMessage(activity.getString(R.string.sign_up_with_google));
        new SimpleDialogHelper(activity).showMessageDialog(
                activity.getString(R.string.warning),
                activity.getString(R.string.error_credentials),
                activity.getString(R.string.ok),
                false,
                new LoginOtpCredentialsDialogListener());
    }

    /**
     * Nothing happens on completion; all result handling is in onNext and onError.
     */
    @Override
    public void onComplete() {

    }
}
