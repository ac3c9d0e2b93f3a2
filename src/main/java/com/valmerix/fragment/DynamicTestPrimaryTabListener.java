package com.valmerix.fragment;


import android.view.View;

/**
 * Practice tab of the dynamic test sheet.
 */
public final class DynamicTestPrimaryTabListener implements View.OnClickListener {
    public final DynamicTestFragment fragment;

    public DynamicTestPrimaryTabListener(DynamicTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.testType = 0;
        fragment.firebaseAnalytics.logEvent("DynamicTest_practice_tab_click", null);
        fragment.refreshTestView();
    }
}
