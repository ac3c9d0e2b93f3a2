/*
 * Shows a "Creating Your Profile" progress dialog, then posts the fragment's pendingTask on its
 * delayHandler to run 1500 ms later; whatever pendingTask holds when run() executes is what gets
 * posted.
 */
package com.valmerix.fragment;

import com.valmerix.customViews.ProgressDialogHelper;

public final class CreateProfileRunnable implements Runnable {
    public final CategoryFragment fragment;

    public CreateProfileRunnable(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    @Override
    public final void run() {
        CategoryFragment categoryFragment = this.fragment;
        ProgressDialogHelper.show(categoryFragment.getActivity(), "Creating Your Profile");
        categoryFragment.delayHandler.postDelayed(categoryFragment.pendingTask, 1500L);
    }
}
