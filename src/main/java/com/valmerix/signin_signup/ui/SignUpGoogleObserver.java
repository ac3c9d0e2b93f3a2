/*
 * Handles, as an RxJava observer, the profile returned by a Google sign-up on the sign-up screen,
 * and stops the loading view and its animator first. A profile with a positive user id and a
 * non-empty token stores session preferences and saves the token on the UI thread. It also caches
 * the user and posts SignUpNavigationRunnable 200 ms later. Any other profile, and any stream
 * error, restore the Google prompt header and show a dialog. Both runnables reach the activity
 * through this observer's public activity field.
 */
package com.valmerix.signin_signup.ui;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.valmerix.R;
import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SignUpGoogleObserver implements Observer<UserProfile> {
    public final NewSignUpActivity activity;
    public final ObjectAnimator animator;

    public SignUpGoogleObserver(NewSignUpActivity activity, ObjectAnimator animator) {
        this.activity = activity;
        this.animator = animator;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(UserProfile user) {
        activity.binding.loadingView.setVisibility(View.GONE);
        // The animator passed in at construction is cancelled on every onNext, whatever the
        // outcome, and again on error.
        animator.cancel();
        activity.setHeaderText("");
        // Success requires an id above zero and a non-empty token; for example, id 5 with an empty
        // token takes the warning branch.
        if (user.getUserId() > 0 && !TextUtils.isEmpty(user.getToken()))
        {
            activity.prefs.edit().putString("last_active_seesion", user.getLastActiveSession()).apply();
            activity.prefs.edit()
                    .putBoolean("is_from_sign_in", true).apply();
            activity.prefs.edit()
                    .putLong("LOGIN_DATE_TIME",
                            System.currentTimeMillis()).apply();
            activity.prefs.edit().putString("primary_cat_name",
                    user.getPrimaryCategoryName()).apply();

            // UpdateUserNameRunnable saves the token, and runOnUiThread makes that save run on the
            // main thread.
            activity.runOnUiThread(new UpdateUserNameRunnable(this,user));

            // Only a new-user flag of exactly 1 logs the sign-up event.
            if (user.getIsNewUser() == 1)
            {
                activity.analytics.logEvent("Google_signup_successful", null);
            }

            CommonUtil.Companion.onLoginSuccess(activity);
            if (activity.checkCallingOrSelfPermission(
                    Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
                activity.vibrator.vibrate(50);
            }
            // The user is cached after the token save has been posted, which happens before the
            // delayed navigation reads the user.
            activity.userCacheManager.saveUser(user);

            activity.prefs
                    .edit()
                    .putString("infinity_device_limit", "")
                    .apply();

            // Navigation waits 200 ms; the runnable then shows the success header, picks the next
            // screen and finishes the activity.
            new Handler().postDelayed(new SignUpNavigationRunnable(this,user), 200);
        }
        else
        {
            // Alpha is set back to 1 so that the restored prompt is fully opaque.
            activity.headerText.setAlpha(1f);
            activity.setHeaderText(activity.getString(R.string.sign_up_with_google));
            SimpleDialogHelper simpleDialogHelper = new SimpleDialogHelper(activity);
            simpleDialogHelper.showMessageDialog(activity.getString(R.string.warning),
                    activity.getString(R.string.error_credentials),
                    activity.getString(R.string.ok), false,
                    new SignUpCredentialsDialogListener());
        }

    }

    @Override
    public void onError(Throwable e) {

        try {
            // Any failure while dismissing is printed and ignored, so the rest of the cleanup
            // still runs.
            ProgressDialogHelper.dismissLoading();
        } catch (Exception ee) {
            ee.printStackTrace();

        }
        activity.binding.loadingView.setVisibility(View.GONE);
        animator.cancel();
        e.getMessage();
        activity.headerText.setAlpha(1f);
        activity.setHeaderText(activity.getString(R.string.sign_up_with_google));
        SimpleDialogHelper simpleDialogHelper = new SimpleDialogHelper(activity);
        // Every stream error gets this same duplicate-account message, whatever the cause.
        simpleDialogHelper.showMessageDialog("Error", "Two or more accounts have already been created from this device. Please login using your previously created account.", activity.getString(R.string.okay), false,
                new SignUpDuplicateAccountDialogListener());
    }

    @Override
    public void onComplete() {
        // Completion only dismisses the shared progress dialog; all result handling is in onNext.
        try {
            ProgressDialogHelper.dismissLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
