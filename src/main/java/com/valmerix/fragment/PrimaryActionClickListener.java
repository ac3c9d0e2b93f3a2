package com.valmerix.fragment;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valmerix.datamodels.Test;

/**
 * "Attempt" of an unattempted test: subscribers start it, others are offered the plans.
 */
public final class PrimaryActionClickListener implements View.OnClickListener {
    public final UnAttemptedTestFragment fragment;
    public final BottomSheetDialog dialog;
    public final Test test;
    public final String catId;
    public final String catName;

    public PrimaryActionClickListener(UnAttemptedTestFragment fragment, BottomSheetDialog dialog, Test test, String catId, String catName) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.test = test;
        this.catId = catId;
        this.catName = catName;
    }

    @Override
    public void onClick(View view) {
        PremiumOptionClickListener.attempt(fragment.getActivity(), dialog, fragment.isSubscribed, test, catId, catName,
                "Unattempted Tests attempt");
    }
}
