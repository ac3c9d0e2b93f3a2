package com.valmerix.fragment;

import com.valmerix.customViews.ProgressDialogHelper;

public final class SetupAccountRunnable implements Runnable {
    public final CategoryFragment fragment;

    public SetupAccountRunnable(CategoryFragment exploreCourseFragment) {
        this.fragment = exploreCourseFragment;
    }

    @Override
    public final void run() {
        CategoryFragment exploreCourseFragment = this.fragment;
        ProgressDialogHelper.show(exploreCourseFragment.getActivity(), "Setting up account");
        // refreshTask runs 1500 ms later on delayHandler; nothing here dismisses the dialog.
        exploreCourseFragment.delayHandler.postDelayed(exploreCourseFragment.refreshTask, 1500L);
    }
}
