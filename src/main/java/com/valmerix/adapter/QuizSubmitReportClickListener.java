/*
 * Validates the report form and sends it. An explanation longer than ten characters is required.
 * The checked boxes become a reason string, and the explanation gets a source suffix; both are
 * sent with the question id. The sheet closes and a thank-you toast shows before sending, whatever
 * the reply, which QuizReportResponseResolver handles.
 */
package com.valmerix.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.ReportQuizQuestionBinding;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class QuizSubmitReportClickListener implements View.OnClickListener {
  public final QuizReportClickListener reportListener;
  public final ReportQuizQuestionBinding binding;
  public final BottomSheetDialog dialog;

  public QuizSubmitReportClickListener(
      QuizReportClickListener reportListener, ReportQuizQuestionBinding binding, BottomSheetDialog dialog) {
    this.reportListener = reportListener;
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    String reportExplain = androidx.compose.material3.d.f(binding.etReportExplanation);
    String ticketReason;
    // Needs at least 11 characters: "bad answer" has 10 and gets the asking-for-more toast. No
    // checkbox has to be checked; with none checked, the reason is empty.
    if (!TextUtils.isEmpty(reportExplain) && reportExplain.length() > 10) {
      String reason = "";
      if (binding.cbWrongQuestion.isChecked()) {
        reason += " Wrong Question ; ";
      }
      if (binding.cbWrongAnswer.isChecked()) {
        // Matches the relabelled box outside difficulty-level mode, so the recorded reason equals
        // the label the user saw.
        if (!reportListener.quizPager.showDifficultyLevel) {
          reason += " Technical issue ; ";
        } else {
          reason += " Wrong Answer ; ";
        }
      }
      if (binding.cbNoSolution.isChecked()) {
        reason += " No solution / insufficient explanation ; ";
      }

      if (binding.cbOtherIssues.isChecked()) {
        reason += " Other issues ; ";
      }

      // Silent mode appends ":: PracticeRevise " and argsText; otherwise ":: " and REPORT_SOURCE
      // are appended.
      if (reportListener.quizPager.silentMode) {
        ticketReason = new StringBuilder().append(reportExplain).append(":: PracticeRevise ").append(reportListener.quizPager.argsText).toString();
      } else {
        ticketReason = new StringBuilder().append(reportExplain).append(":: ").append(AppConstants.REPORT_SOURCE).toString();
      }
      dialog.dismiss();
      Toast.makeText(
              reportListener.quizPager.activity,
              "Thank you for reporting. \nOur experts will review it.",
              Toast.LENGTH_LONG)
          .show();
      CommonParams.Builder builder = new CommonParams.Builder();
      androidx.compose.animation.core.f.f(reportListener.quizPager.userCache, builder, "token", "apiKey", "YOUR_API_KEY");
      // The builder takes the value first and the key second.
      builder.add(reportListener.quizPager.questions.get(reportListener.position).getId(), "QuestionId");
      // Example: with Wrong Question and Other issues checked and silent mode off, this reads "
      // Wrong Question ;  Other issues ;  : " followed by the explanation, ":: " and
      // REPORT_SOURCE.
      builder.add(reason + " : " + ticketReason, "ErrorMessage");
      CommonParams params = new CommonParams(builder);
      params.getParams().toString();

      RestClient.getApiService(45)
          .reportQuestion(params.getParams())
          .enqueue(new QuizReportResponseResolver(this, reportListener.quizPager.activity, params.toString()));
    } else {
      Toast.makeText(
              reportListener.quizPager.activity,
              "Please give some more explanation",
              Toast.LENGTH_SHORT)
          .show();
    }
  }
}
