package com.valmerix.signin_signup.ui;

import android.content.Intent;
import android.text.TextUtils;

import com.valmerix.R;
import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.commondialog.DoubleButtonDialogHelper;
import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.home.HomeActivity;
import com.valmerix.util.CommonUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The answer to LoginActivity's sign-in: a valid profile is saved and opens the home screen (or
 * course joining for a new user); a wrong email or password offers phone sign-in instead.
 */
public final class LoginObserver implements Observer {
    public final LoginActivity activity;

    public LoginObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        ProgressDialogHelper.dismissLoading();
        activity.firebaseAnalytics.logEvent("LoginScr_login_failed", null);
        String message = TextUtils.isEmpty(th.getMessage()) ? activity.getString(R.string.something_went_wrong) : th.getMessage();
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        new DoubleButtonDialogHelper(activity).showDoubleButtonDialog(null, message,
                "Try with another Email Id", "Try with Phone Number", true,
                new DoubleButtonDialogHelper.DialogActionListener() {
                    @Override
                    public void onPrimaryClick() {
                        activity.firebaseAnalytics.logEvent("LoginScr_loginFail_tryEmail_click", null);
                    }

                    @Override
                    public void onSecondaryClick() {
                        activity.firebaseAnalytics.logEvent("LoginScr_loginFail_otp_click", null);
                        activity.startActivity(new Intent(activity, LoginOtpActivity.class));
                    }
                });
    }

    @Override
    public final void onNext(Object obj) {
        ProgressDialogHelper.dismissLoading();
        UserProfile userProfile = (UserProfile) obj;
        if (userProfile == null || userProfile.getUserId() <= 0 || TextUtils.isEmpty(userProfile.getUserName())) {
            new SimpleDialogHelper(activity).showMessageDialog(activity.getString(R.string.warning),
                    activity.getString(R.string.error_credentials), activity.getString(R.string.ok), false, null);
            return;
        }
        activity.firebaseAnalytics.logEvent("LoginScr_login_successful", null);
        activity.userCacheManager.saveUser(userProfile);
        activity.prefs.edit()
                .putString("last_active_seesion", userProfile.getLastActiveSession())
                .putBoolean("is_from_sign_in", true)
                .putString("primary_cat_name", userProfile.getPrimaryCategoryName())
                .putString("infinity_device_limit", "")
                .apply();
        CommonUtil.Companion.handleUserToken(activity, userProfile.getToken());
        activity.runOnUiThread(new LoginToastRunnable(this, userProfile));
        Intent intent;
        if (userProfile.isExistingUser()) {
            intent = new Intent(activity, HomeActivity.class);
        } else {
            activity.prefs.edit().putBoolean("is_signup", true).apply();
            intent = new Intent(activity, JoinNewCourseActivity.class);
            intent.putExtra("first_name", userProfile.getName().split(" ")[0]);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
