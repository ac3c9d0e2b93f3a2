/*
 * Reacts to the reply to an OTP send request made with the given phone number and country code.
 * Status 200 opens the OTP input screen, passing the security code and the number. Status 400
 * shows a bottom sheet saying no account exists for the number, with an email option and a phone
 * option. Any other status, or a stream error, only clears the activity's requestInProgress flag.
 */
package com.valmerix.signin_signup.ui;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;

import com.valmerix.Course.ActionClickListener4;
import com.valmerix.Course.CourseDialogClickListener;
import com.valmerix.R;
import com.valmerix.activity.OTPInputActivity;
import com.valmerix.databinding.DialogWrongNumberBinding;
import com.valmerix.datamodels.ApiResponse;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class OtpSendObserver implements Observer<ApiResponse> {
    public final LoginOtpActivity activity;
    public final String phoneNumber;
    public final String countryCode;

    public OtpSendObserver(LoginOtpActivity activity, String phoneNumber, String countryCode) {
        this.activity = activity;
        this.phoneNumber = phoneNumber;
        this.countryCode = countryCode;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ApiResponse otpSendResponse) {

        // On a 200 reply requestInProgress is never cleared here, and other status codes are
        // answered by clearing it, so another request can be sent.
        if (otpSendResponse.getStatusCode() == 200) {
            // Navigate to OTP input activity
            Intent intent = new Intent(activity, OTPInputActivity.class);
            // forgotPassword is set to true on every successful send handled by this observer.
            intent.putExtra("forgotPassword", true);
            intent.putExtra("securityCode", otpSendResponse.getSecurityCode());
            intent.putExtra("phoneNumber", phoneNumber);
            intent.putExtra("countryCode", countryCode);
            activity.startActivity(intent);

        } else if (otpSendResponse.getStatusCode() == 400) {
            // Show failure dialog when account not found
            String number = "+" + countryCode + "-" + phoneNumber;

            DialogWrongNumberBinding dialogBinding =
                    DialogWrongNumberBinding.inflate(activity.getLayoutInflater());

            BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme3);
            dialog.setContentView(dialogBinding.getRoot());

            // The number is HTML-escaped before being wrapped in bold tags, so characters such as
            // < in it appear as text and not as markup.
            dialogBinding.tvMessage.setText(Html.fromHtml("We couldn’t find an account for <b>" + TextUtils.htmlEncode(number) + "</b>"));

            // Both option listeners receive this dialog instance along with their integer
            // arguments.
            dialogBinding.tvTryEmail.setOnClickListener(
                    new ActionClickListener4(
                            10,
                            activity,
                            dialog));
            dialogBinding.tvTryPhone.setOnClickListener(
                    new CourseDialogClickListener(dialog, 13));

            try {
                // Showing a window on a finishing or destroyed activity fails, so both the view
                // event and the show are skipped in that case. The try block also keeps any other
                // failure from escaping onNext.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.firebaseAnalytics.logEvent("LoginOTPScr_noAccountFound_view", null);
                    dialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The flag is cleared after the dialog attempt, whether or not the sheet was shown.
            activity.requestInProgress = false;
        } else {
            activity.requestInProgress = false;
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors show nothing to the user; they only allow another request to be sent.
        activity.requestInProgress = false;
    }

    @Override
    public void onComplete() {

    }
}
