package com.valmerix.ui.fragments;

import android.view.View;

/**
 * Cancel on the test discussion's attempt-first dialog.
 */
public final class DismissBadgeSheetListener implements View.OnClickListener {
    public final TestDiscussionFragment fragment;

    public DismissBadgeSheetListener(TestDiscussionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
        }
    }
}
