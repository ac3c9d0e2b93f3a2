package com.valmerix.fragment;


import android.view.View;

/**
 * Hard level of the dynamic test sheet.
 */
public final class DynamicTestHardListener implements View.OnClickListener {
    public final DynamicTestFragment fragment;

    public DynamicTestHardListener(DynamicTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.firebaseAnalytics.logEvent("DynamicTest_hard_click", null);
        fragment.mode = 3;
        fragment.refreshMode();
    }
}
