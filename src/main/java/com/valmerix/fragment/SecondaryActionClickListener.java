package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.datamodels.Test;

/**
 * "Start" of an unattempted test: opens its instructions.
 */
public final class SecondaryActionClickListener implements View.OnClickListener {
    public final UnAttemptedTestFragment fragment;
    public final BottomSheetDialog dialog;
    public final Test test;

    public SecondaryActionClickListener(UnAttemptedTestFragment fragment, BottomSheetDialog dialog, Test test) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.test = test;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        fragment.analytics.logEvent("LearnScr_headerTestScr_unattempted_start", null);
        PremiumOptionClickListener.openTest(activity, test);
    }
}
