package com.valmerix.fragment;


import android.view.View;

/**
 * Test tab of the dynamic test sheet.
 */
public final class DynamicTestSecondaryTabListener implements View.OnClickListener {
    public final DynamicTestFragment fragment;

    public DynamicTestSecondaryTabListener(DynamicTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.testType = 1;
        fragment.firebaseAnalytics.logEvent("DynamicTest_test_tab_click", null);
        fragment.refreshTestView();
    }
}
