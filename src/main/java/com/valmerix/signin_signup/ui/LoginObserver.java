package com.valmerix.signin_signup.ui;

import android.content.Intent;
import android.text.TextUtils;

import com.valmerix.R;
import com.valmerix.activity.JoinNewCourseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.Course.MultiActionClickListener;
import com.valmerix.Course.RouteClickListener;
import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.DialogWrongNumberBinding;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.home.HomeActivity;
import com.valmerix.util.CommonUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.HttpException;

/**
 * The answer to LoginActivity's sign-in: a valid profile is saved and opens the home screen (or
 * course joining for a user with no course); a failed call offers another email or phone sign-in.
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
    public final void onError(Throwable error) {
        ProgressDialogHelper.dismissLoading();
        activity.firebaseAnalytics.logEvent("LoginScr_login_failed", null);
        // An answer of the server carries its own message, as ResponseResolver reads it.
        String message = error instanceof HttpException ? com.facebook.internal.security.b.h(((HttpException) error).response()).getMessage() : error.getMessage();
        if (TextUtils.isEmpty(message)) {
            message = activity.getString(R.string.something_went_wrong);
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Offers another email (RouteClickListener 8) or phone sign-in (MultiActionClickListener 9).
        DialogWrongNumberBinding sheet = DialogWrongNumberBinding.inflate(activity.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme3);
        dialog.setContentView(sheet.getRoot());
        sheet.tvMessage.setText(message);
        sheet.tvTryEmail.setOnClickListener(new RouteClickListener(8, activity, dialog));
        sheet.tvTryPhone.setOnClickListener(new MultiActionClickListener(9, activity, dialog));
        dialog.show();
    }

    @Override
    public final void onNext(Object value) {
        ProgressDialogHelper.dismissLoading();
        UserProfile userProfile = (UserProfile) value;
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
        if (userProfile.hasJoinedCourse()) {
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
