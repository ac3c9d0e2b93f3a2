package com.valmerix.fragment;


import android.view.View;

/**
 * Medium level of the dynamic test sheet.
 */
public final class DynamicTestMediumListener implements View.OnClickListener {
    public final DynamicTestFragment fragment;

    public DynamicTestMediumListener(DynamicTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.firebaseAnalytics.logEvent("DynamicTest_medium_click", null);
        fragment.mode = 2;
        fragment.refreshMode();
    }
}
