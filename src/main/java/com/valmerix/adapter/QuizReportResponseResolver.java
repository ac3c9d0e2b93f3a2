/*
 * Handles the reply to a question report. A reply whose status code is not 200 opens a message
 * dialog with the reply title as its heading, or the error string when the title is empty. The
 * dialog shows the reply message and an okay button, and confirming it reopens the report form. A
 * 200 reply shows nothing, since the thank-you toast already appeared at submit time. Errors
 * passed to onError show nothing here.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.app.Activity;
import android.text.TextUtils;

import com.valmerix.commondialog.SimpleDialogHelper;
import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class QuizReportResponseResolver extends ResponseResolver<ApiResponse> {
  public final QuizSubmitReportClickListener submitListener;

  public QuizReportResponseResolver(QuizSubmitReportClickListener submitListener, Activity activity, String requestData) {
    super(activity, false, true, "Test_ReportQuestion", requestData);
    this.submitListener = submitListener;
  }

  @Override
  public final void onError(APIError error) {
  }

  @Override
  public void success(ApiResponse response) {
    if (response.getStatusCode() != 200) {
        String msg = TextUtils.isEmpty(response.getTitle())? submitListener.reportListener.quizPager.activity.getString( R.string.error): response.getTitle();
        new SimpleDialogHelper(
                submitListener.reportListener.quizPager.activity)
                .showMessageDialog(msg, response.getMessage(),
                        submitListener.reportListener.quizPager.activity.getString(R.string.okay),
                        false,
                        new QuizReportRetryListener(this));
    }
  }
}
