/*
 * Opens a report form for one quiz question. Each tap logs an analytics event, inflates a fresh
 * form into a new bottom sheet, fits its choices to the pager's mode, wires submit and cancel,
 * then shows it. The submit handler receives this instance so it can reach the pager, the position
 * and reportTextView.
 */
package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.valmerix.databinding.ReportQuizQuestionBinding;
import com.valmerix.datamodels.QuizQuestion;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class QuizReportClickListener implements View.OnClickListener {
  public final QuizPagerAdapter quizPager;
  /** Position of the report source question in {@link QuizPagerAdapter#questions}. */
  public final int position;
  /**
   * The view whose click opened the sheet; a confirmed error dialog clicks it again to open a
   * fresh report form.
   */
  public final TextView reportTextView;

  public QuizReportClickListener(QuizPagerAdapter quizPager, int position, TextView reportTextView) {
    this.quizPager = quizPager;
    this.position = position;
    this.reportTextView = reportTextView;
  }

  @Override
  public final void onClick(View v) {
    QuizQuestion question = quizPager.questions.get(position);
    FirebaseAnalytics.getInstance(quizPager.activity).logEvent("TestScr_report_click", null);
    BottomSheetDialog dialog = new BottomSheetDialog(quizPager.activity);
    ReportQuizQuestionBinding binding =
        ReportQuizQuestionBinding.inflate(LayoutInflater.from(quizPager.activity));

    dialog.setContentView(binding.rootView);
    dialog.getBehavior().setPeekHeight(2000, false);

    // Outside difficulty-level mode, the form has no no-solution choice and cbWrongAnswer reads
    // "Technical issue", the label the submit handler records for it.
    if (!quizPager.showDifficultyLevel) {
      binding.cbWrongQuestion.setText("Wrong question or options");
      binding.cbNoSolution.setVisibility(View.GONE);
      binding.cbWrongAnswer.setText("Technical issue");
    }

    QuizSubmitReportClickListener submitListener =
        new QuizSubmitReportClickListener(this, binding, dialog);
    binding.tvSubmit.setOnClickListener(submitListener);
    binding.tvCancel.setOnClickListener(new QuizCancelReportClickListener(dialog));

    try {
      // Showing a dialog on a finishing or destroyed activity throws, so it is skipped; any other
      // failure is only printed.
      if (!quizPager.activity.isFinishing() && !quizPager.activity.isDestroyed()) {
        dialog.show();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
