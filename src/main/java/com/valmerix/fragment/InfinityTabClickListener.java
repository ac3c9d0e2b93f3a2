/*
 * Click handler for a DynamicTestFragment tab. It sets testType to 1 and calls refreshTestView, so
 * the fragment redraws for that test type.
 */
package com.valmerix.fragment;

import android.view.View;

public final class InfinityTabClickListener implements View.OnClickListener {
    public final DynamicTestFragment fragment;

    public InfinityTabClickListener(DynamicTestFragment dynamicTestFragment) {
        this.fragment = dynamicTestFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DynamicTestFragment dynamicTestFragment = this.fragment;
        dynamicTestFragment.testType = 1;
        dynamicTestFragment.refreshTestView();
    }
}
