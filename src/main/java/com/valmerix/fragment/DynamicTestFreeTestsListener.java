package com.valmerix.fragment;


import android.view.View;

/**
 * Free practice tests banner: offers the plans with unlimited dynamic tests.
 */
public final class DynamicTestFreeTestsListener implements View.OnClickListener {
    public final DynamicTestFragment fragment;

    public DynamicTestFreeTestsListener(DynamicTestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        new InfinityUpgradeClickListener(fragment).onClick(view);
    }
}
