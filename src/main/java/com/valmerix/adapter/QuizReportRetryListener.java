/*
 * Confirming the report error dialog follows the chain back to the report click listener and
 * clicks its view again, which builds a new, empty report form.
 */
package com.valmerix.adapter;

import com.valmerix.commondialog.SimpleDialogHelper;

public final class QuizReportRetryListener implements SimpleDialogHelper.OnConfirmListener {
  public final QuizReportResponseResolver owner;

  public QuizReportRetryListener(QuizReportResponseResolver owner) {
    this.owner = owner;
  }

  @Override
  public final void onConfirm() {
    owner.submitListener.reportListener.reportTextView.performClick();
  }
}
