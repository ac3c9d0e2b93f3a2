/*
 * Shows a "Setting up account" progress dialog, then posts the fragment's refreshTask on its
 * delayHandler to run 1500 ms later; whatever refreshTask holds when run() executes is what gets
 * posted.
 */
package com.valmerix.fragment;

import com.valmerix.customViews.ProgressDialogHelper;

public final class SetupAccountRunnable implements Runnable {
    public final CategoryFragment fragment;

    public SetupAccountRunnable(CategoryFragment categoryFragment) {
        this.fragment = categoryFragment;
    }

    @Override
    public final void run() {
        CategoryFragment categoryFragment = this.fragment;
        ProgressDialogHelper.show(categoryFragment.getActivity(), "Setting up account");
        categoryFragment.delayHandler.postDelayed(categoryFragment.refreshTask, 1500L);
    }
}
