package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valmerix.databinding.NeedHelpReportBinding;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;

/**
 * Sends the problem the user described in the "need help" sheet to support and closes the sheet.
 */
public final class ReportSubmitClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;
    public final NeedHelpReportBinding binding;
    public final com.google.android.material.bottomsheet.h dialog;

    public ReportSubmitClickListener(HomeActivity_Depriicated activity, NeedHelpReportBinding binding, com.google.android.material.bottomsheet.h dialog) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String message = binding.messageInput.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            binding.messageInput.setError("Please describe the problem");
            return;
        }
        activity.firebaseAnalytics.logEvent("Popup_NeedHelp_Report_submit", null);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(activity.userCacheManager.getToken(), "token");
        builder.add(message, "message");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().contactSupport(params.getMap()).enqueue(new ResponseResolver<ApiResponse>(activity.currentActivity, false, true, "contactsupport_report", params.toString()) {
            @Override
            public void success(ApiResponse response) {
                Toast.makeText(activity.currentActivity, "Thanks, we'll get back to you", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(APIError error) {
            }
        });
        dialog.dismiss();
    }
}
