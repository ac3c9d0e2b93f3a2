/*
 * Handles the result of a Google sign-in started from ForgotPasswordActivity. A stream error, or a
 * profile with userId <= 0 or an empty user name, hides the Google button card, restores the
 * button text and shows a credentials warning. A valid profile is recorded in prefs and saved
 * through userCacheManager, and the user name is toasted on the UI thread. Then a
 * GoogleSignInNavigationRunnable is posted 200 ms later to choose the next screen. The runnables
 * reach the activity through this observer's activity field.
 */
package com.valmerix.signin_signup.ui;

import com.valmerix.R;
import android.os.Handler;
import android.text.TextUtils;

import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.util.CommonUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class GoogleSignInObserver implements Observer {
  public final ForgotPasswordActivity activity;

  public GoogleSignInObserver(ForgotPasswordActivity forgotPasswordActivity) {
      this.activity = forgotPasswordActivity;
  }

  @Override
  public final void onComplete() {
  }

  @Override
  public final void onError(Throwable error) {
      this.activity.binding.googleButtonCard.setVisibility(8);
      this.activity.setLoadingMessage(this.activity.getString(R.string.sign_up_with_google));
      // The dialog is not cancelable (false), so the user must press the button, which runs a
      // GoogleSignInErrorDismissListener.
      new SimpleDialogHelper(this.activity).showMessageDialog(this.activity.getString(R.string.warning), this.activity.getString(R.string.error_credentials), this.activity.getString(R.string.ok), false, new GoogleSignInErrorDismissListener());
  }

  @Override
  public final void onSubscribe(Disposable d) {
  }

  @Override
  public final void onNext(Object value) {
      final UserProfile userProfile = (UserProfile) value;
      this.activity.binding.googleButtonCard.setVisibility(8);
      // These prefs writes happen before the validity check below, so a rejected profile's
      // session, sign-in flag, login time and category name are still stored.
      this.activity.prefs.edit().putString("last_active_seesion", userProfile.getLastActiveSession()).apply();
      android.support.v4.media.a.r(this.activity.prefs, "is_from_sign_in", true);
      this.activity.prefs.edit().putLong("LOGIN_DATE_TIME", System.currentTimeMillis()).apply();
      this.activity.prefs.edit().putString("primary_cat_name", userProfile.getPrimaryCategoryName()).apply();
      this.activity.setLoadingMessage("");
      // A profile is accepted only with a positive user id and a non-empty user name; userId 0 or
      // "" goes to the warning dialog and returns before any save or navigation.
      if (userProfile.getUserId() <= 0 || TextUtils.isEmpty(userProfile.getUserName())) {
          this.activity.setLoadingMessage(this.activity.getString(R.string.sign_up_with_google));
          new SimpleDialogHelper(this.activity).showMessageDialog(this.activity.getString(R.string.warning), this.activity.getString(R.string.error_credentials), this.activity.getString(R.string.ok), false, new GoogleSignInErrorDismissListener());
          return;
      }
      this.activity.runOnUiThread(new UserNameToastRunnable(this, userProfile));
      // The signup event is logged only when getIsNewUser() returns exactly 1; returning users
      // skip it.
      if (userProfile.getIsNewUser() == 1) {
          this.activity.analytics.logEvent("Google_signup_successful", null);
      }
      CommonUtil.companion.getClass();
      CommonUtil.Companion.onLoginSuccess(this.activity);
      // Vibrates for 50 ms only when the permission check returns 0.
      if (this.activity.checkCallingOrSelfPermission("android.permission.VIBRATE") == 0) {
          this.activity.vibrator.vibrate(50L);
      }
      this.activity.userCacheManager.saveUser(userProfile);
      this.activity.prefs.edit().putString("infinity_device_limit", "").apply();
      // new Handler() binds to the calling thread's Looper, so navigation runs on that thread 200
      // ms after the user has been saved.
      new Handler().postDelayed(new GoogleSignInNavigationRunnable(this, userProfile), 200L);
  }
}
