package com.valmerix.fragment;

import com.valmerix.customViews.ProgressDialogHelper;

public final class CreateProfileRunnable implements Runnable {
    public final CategoryFragment fragment;

    public CreateProfileRunnable(CategoryFragment exploreCourseFragment) {
        this.fragment = exploreCourseFragment;
    }

    @Override
    public final void run() {
        CategoryFragment exploreCourseFragment = this.fragment;
        ProgressDialogHelper.show(exploreCourseFragment.getActivity(), "Creating Your Profile");
        // pendingTask runs 1500 ms later on delayHandler; nothing here dismisses the dialog.
        exploreCourseFragment.delayHandler.postDelayed(exploreCourseFragment.pendingTask, 1500L);
    }
}
