/*
 * Replaces the Need Help popup with a report bottom sheet. It logs the click, dismisses
 * needHelpDialog and inflates the report layout. It then wires the close, message and submit
 * controls before showing the sheet fully expanded. The inflater and the dialog both come from
 * homeActivity.currentActivity.
 */
package com.valmerix.activity;


import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class NeedHelpReportClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public NeedHelpReportClickListener(HomeActivity_Depriicated homeActivity_Depriicated) {
        this.activity = homeActivity_Depriicated;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeActivity_Depriicated homeActivity = this.activity;
        homeActivity.firebaseAnalytics.logEvent("Popup_NeedHelp_Report_click", null);
        homeActivity.needHelpDialog.dismiss();
        com.valmerix.databinding.NeedHelpReportBinding binding = com.valmerix.databinding.NeedHelpReportBinding.inflate(homeActivity.currentActivity.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(homeActivity.currentActivity);
        dialog.setContentView((ConstraintLayout) binding.rootLayout);
        // The close and submit listeners both get this dialog, so they act on the same sheet that
        // is shown below.
        ReportSheetCloseListener closeListener = new ReportSheetCloseListener(homeActivity, dialog);
        binding.closeButton.setOnClickListener(closeListener);
        ReportInputClickListener inputListener = new ReportInputClickListener();
        ((EditText) binding.messageInput).setOnClickListener(inputListener);
        // The submit listener also receives the binding, which gives it access to the message
        // input.
        ReportSubmitClickListener submitListener = new ReportSubmitClickListener(homeActivity, binding, dialog);
        binding.submitButton.setOnClickListener(submitListener);
        // 3 = expanded state
        dialog.getBehavior().setState(3);
        dialog.show();
    }
}
