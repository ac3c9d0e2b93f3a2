package com.valmerix.activity;

import com.valmerix.R;
import com.valmerix.databinding.NoInternetBinding;

import easypay.appinvoke.actions.EasypayBrowserFragment;

/**
 * Runs one of two UI updates on the given target, chosen by mode; the cast in each branch must
 * match the object passed with that mode.
 */
public final class UiUpdateRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public UiUpdateRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            // Mode 0 expects a JoinNewCourseActivity2; any other mode expects an
            // EasypayBrowserFragment.
            case 0:
                ((NoInternetBinding) ((JoinNewCourseActivity2) target).binding.noInternetLayout).tvPlaceholder.setText(R.string.adding_ur_corses);
                break;
            default:
                EasypayBrowserFragment easypayBrowserFragment = (EasypayBrowserFragment) target;
                easypayBrowserFragment.T1 = false;
                // 0 is View.VISIBLE and 8 is View.GONE.
                easypayBrowserFragment.F2.setVisibility(0);
                easypayBrowserFragment.G2.setVisibility(8);
                easypayBrowserFragment.Y();
                break;
        }
    }
}
