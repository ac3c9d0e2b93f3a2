package com.valmerix.fragment;


import android.view.View;

/**
 * Easy level of the dynamic test sheet.
 */
public final class DynamicTestEasyListener implements View.OnClickListener {
    public final DynamicTestFragment fragment;

    public DynamicTestEasyListener(DynamicTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.firebaseAnalytics.logEvent("DynamicTest_easy_click", null);
        fragment.mode = 1;
        fragment.refreshMode();
    }
}
