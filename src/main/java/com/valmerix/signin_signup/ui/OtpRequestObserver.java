/*
 * Handles the reply to a forgot-password OTP request from ForgotPasswordActivity. A status code of
 * 200 opens OTPInputActivity with the forgot-password flag, the response message, the entered
 * number and the picker's country code. Any other code shows an error dialog carrying the server
 * message.
 */
package com.valmerix.signin_signup.ui;

import com.valmerix.R;
import android.content.Intent;

import com.valmerix.activity.OTPInputActivity;
import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.hbb20.CountryCodePicker;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class OtpRequestObserver implements Observer {
  public final ForgotPasswordActivity activity;
  public final String val$inputNumber;

  public OtpRequestObserver(ForgotPasswordActivity forgotPasswordActivity, String inputNumber) {
      this.activity = forgotPasswordActivity;
      this.val$inputNumber = inputNumber;
  }

  @Override
  public final void onComplete() {
  }

  @Override
  public final void onError(Throwable error) {
  }

  @Override
  public final void onSubscribe(Disposable d) {
  }

  @Override
  public final void onNext(Object value) {
      ApiResponse apiResponse = (ApiResponse) value;
      // Only exactly 200 counts as success; any other code, such as 400, goes to the error dialog.
      if (apiResponse.getStatusCode() == 200) {
          Intent intent = new Intent(this.activity, (Class<?>) OTPInputActivity.class);
          intent.putExtra("forgotPassword", true);
          // The response message is passed on as the security code, so on success that message
          // field carries the code rather than display text.
          intent.putExtra("securityCode", apiResponse.getMessage());
          intent.putExtra("phoneNumber", this.val$inputNumber);
          // The country code is read from the picker when the reply arrives, not when the request
          // was sent.
          intent.putExtra("countryCode", ((CountryCodePicker) this.activity.binding.countryCodePicker).getSelectedCountryCode());
          this.activity.startActivity(intent);
          return;
      }
      // This dialog is cancelable (true), and its button listener is a d built from this observer.
      new SimpleDialogHelper(this.activity).showMessageDialog("Error", apiResponse.getMessage(), this.activity.getString(R.string.okay), true, new androidx.core.view.inputmethod.d(this, 5));
  }
}
