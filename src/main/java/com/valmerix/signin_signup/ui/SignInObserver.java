/*
 * Handles the result of an email/password sign-in from SliderActivity. An error whose message
 * mentions email or password opens a two-button dialog, whose secondary action leads to OTP login.
 * Any other error shows a plain dismissible alert. A valid profile is set as the activity's
 * currentUser and saved, its session details are written to prefs, and a SliderLoginRunnable is
 * run on the UI thread. The navigation runnables later read the currentUser set here.
 */
package com.valmerix.signin_signup.ui;

import com.valmerix.R;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;

import com.valmerix.commondialog.DoubleButtonDialogHelper;
import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.datamodels.UserProfile;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SignInObserver implements Observer {
  public final SliderActivity activity;

  public SignInObserver(SliderActivity sliderActivity) {
      this.activity = sliderActivity;
  }

  @Override
  public final void onComplete() {
  }

  @Override
  public final void onError(Throwable error) {
      // A null or empty message fails the first test and goes to the plain alert. "Wrong Password"
      // matches after lowercasing and gets the two-button dialog.
      if (!TextUtils.isEmpty(error.getMessage()) && (error.getMessage().toLowerCase().contains("email") || error.getMessage().toLowerCase().contains("password"))) {
          // The primary callback does nothing. The secondary callback logs the OTP click event and
          // starts LoginOtpActivity.
          new DoubleButtonDialogHelper(this.activity).showDoubleButtonDialog(null, error.getMessage(), "Try with Phone Number", "Try with another Email Id", true, new DoubleButtonDialogHelper.DialogActionListener() {
              @Override
              public final void onPrimaryClick() {
              }

              @Override
              public final void onSecondaryClick() {
                  SignInObserver.this.activity.analytics.logEvent("LoginScr_login_otp_click", null);
                  Intent intent = new Intent(SignInObserver.this.activity, LoginOtpActivity.class);
                  SignInObserver.this.activity.startActivity(intent);
              }
          });
      } else {
          SliderActivity sliderActivity = this.activity;
          // The alert is stored on the activity's dialog field and is cancelable, and its OK
          // button does nothing beyond closing it.
          sliderActivity.dialog = new AlertDialog.Builder(sliderActivity).setMessage(error.getMessage()).setPositiveButton(R.string.okay, new NoOpDialogClickListener()).setCancelable(true).create();
          try {
              // The alert is built regardless but shown only while the activity is alive. Showing
              // a dialog on a finishing or destroyed activity can throw, and any exception from
              // show is caught and printed.
              if (sliderActivity.isFinishing() || this.activity.isDestroyed()) {
                  return;
              }
              this.activity.dialog.show();
          } catch (Exception e) {
              e.printStackTrace();
          }
      }
  }

  @Override
  public final void onSubscribe(Disposable d) {
  }

  @Override
  public final void onNext(Object value) {
      final UserProfile userProfile = (UserProfile) value;
      // Unlike the Google path, a null profile is also rejected here, alongside userId <= 0 or an
      // empty user name; rejection returns before anything is saved.
      if (userProfile == null || userProfile.getUserId() <= 0 || TextUtils.isEmpty(userProfile.getUserName())) {
          new SimpleDialogHelper(this.activity).showMessageDialog(this.activity.getString(R.string.warning), this.activity.getString(R.string.error_credentials), this.activity.getString(R.string.ok), false, new LoginErrorDismissListener());
          return;
      }
      this.activity.analytics.logEvent("LoginScr_login_successful", null);
      SliderActivity sliderActivity = this.activity;
      // Must be assigned before the save and before later navigation, since
      // SignInNavigationRunnable reads currentUser from the activity.
      sliderActivity.currentUser = userProfile;
      sliderActivity.userCacheManager.saveUser(sliderActivity.currentUser);
      this.activity.prefs.edit().putString("last_active_seesion", userProfile.getLastActiveSession()).apply();
      android.support.v4.media.a.r(this.activity.prefs, "is_from_sign_in", true);
      this.activity.prefs.edit().putString("primary_cat_name", userProfile.getPrimaryCategoryName()).apply();
      // Runs after the user and prefs have been written, so the runnable sees the stored session
      // data.
      this.activity.runOnUiThread(new SliderLoginRunnable(this, userProfile));
      androidx.privacysandbox.ads.adservices.java.internal.a.i(this.activity.prefs, "infinity_device_limit", "");
  }
}
