/*
 * Handles the submit tap in the cancellation-reason prompt. It checks that an answer was typed,
 * then builds a feedback request from the chosen reason, the answer text, device and carrier
 * details and fixed rating and version numbers. It logs an analytics event, queues the request and
 * closes both the dialog and the activity straight away. The reason is read from the activity's
 * cancelReasons array at the position given to the constructor.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.AnswerSubscriptionBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.FieldValidator;

public final class FeedbackSubmitListener implements View.OnClickListener {
    public final SubscriptionPaymentActivity_Depricated activity;

    public final AnswerSubscriptionBinding binding;
    public final int position;

    public FeedbackSubmitListener(SubscriptionPaymentActivity_Depricated activity, AnswerSubscriptionBinding binding, int position) {
        this.activity = activity;
        this.binding = binding;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FieldValidator fieldValidator = new FieldValidator(activity);
        // On a blank answer nothing is sent, and the dialog and activity stay open.
        if (!fieldValidator.validateRequired((EditText) binding.inputEditText, "This field is required!")) {
            return;
        }

        String carierName = "";
        TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // Without a telephony service the carrier name stays empty and the shared AppConstants
        // values keep their old contents.
        if (telephonyManager != null) {
            carierName = telephonyManager.getNetworkOperatorName();
            String simOperator = telephonyManager.getSimOperatorName();
            String simCountry = telephonyManager.getNetworkCountryIso();
            AppConstants.simOperatorName = simOperator;
            AppConstants.networkCountryIso = simCountry;
        }
        String mode = CommonUtil.Companion.getNetworkMode(activity);
        // position must be a valid index into cancelReasons, otherwise this access throws
        // ArrayIndexOutOfBoundsException.
        String message = "Infinity Back Button\n " + activity.cancelReasons[position] + " " + ((EditText)binding.inputEditText).getText().toString().trim();
        String deviceInfo = "Model: " + Build.MODEL + " Manufacturer: " + Build.MANUFACTURER + " Brand: " + Build.BRAND + " App Version: 5.1.7_ukpsc Android Version: " + Build.VERSION.RELEASE + " CarrierName: " + carierName + " Mode: " + mode;
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(activity.userCacheManager.getToken(), "token");
        builder.add(message, "message");
        builder.add(7, "rating");
        builder.add(deviceInfo, "deviceInfo");
        builder.add(517, "appVersion");
        CommonParams commonParams = new CommonParams(builder);

        Bundle bundle = new Bundle();
        bundle.putString("Option_Name", activity.cancelReasons[position]);
        activity.firebaseAnalytics.logEvent("Sub_Exitpopup_click", bundle);
        // The request is only queued. The toast and closing steps below run at once without
        // waiting, and the callback ignores the result.
        RestClient.getService().sendFeedback(commonParams.getMap())
                .enqueue(new FeedbackCallback(activity, "AddFeedback", commonParams.toString()));
        Toast.makeText(activity, R.string.feedback_success_message, Toast.LENGTH_LONG).show();
        // Dismissing the dialog before finish keeps it from outliving the finishing activity.
        activity.dialog.dismiss();
        activity.finish();
    }
}
