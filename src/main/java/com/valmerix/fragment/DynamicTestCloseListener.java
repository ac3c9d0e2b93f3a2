package com.valmerix.fragment;


import android.view.View;

/**
 * Close button of the dynamic test sheet.
 */
public final class DynamicTestCloseListener implements View.OnClickListener {
    public final DynamicTestFragment fragment;

    public DynamicTestCloseListener(DynamicTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.firebaseAnalytics.logEvent("DynamicTest_close_click", null);
        fragment.dismissAllowingStateLoss();
    }
}
