/*
 * Reacts to a choice in the test filter bottom sheet of TestDiscussionFragment. Each choice logs
 * an analytics event and records that test's id as testId; a locked test in a course that is not
 * paid opens an upgrade dialog wired to LockedTestPaymentClickListener, while any other choice
 * restarts paging and reloads discussions for that position.
 */
package com.valmerix.ui.fragments;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valmerix.callback.ItemClickCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class TestFilterClickListener implements ItemClickCallback {

    public final TestDiscussionFragment fragment;
    public final BottomSheetDialog dialog;

    public TestFilterClickListener(TestDiscussionFragment fragment, BottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(int position, @NonNull View view) {
        boolean isSubscribed = fragment.isPaidCourse;
        fragment.analytics.logEvent("Discuss_hdrQues_Course_QueScr_fltr_optn", null);
        fragment.testId = String.valueOf(fragment.tests.get(position).getId());
        // In this branch the filter sheet stays open and no discussions are loaded.
        if (fragment.tests.get(position).isLocked() && !fragment.isPaidCourse) {
            // Locked test without a paid plan: offer an upgrade instead of filtering
            View dialogView = fragment.getLayoutInflater().inflate(R.layout.dialog_locked_test, null, false);
            int tvUpgrade = R.id.tvUpgrade;
            View upgradeView = (TextView) ViewBindings.findChildViewById(dialogView, tvUpgrade);
            // Fails at once with the missing view's resource name rather than wiring a listener to
            // a null view.
            if (upgradeView == null) {
                String resourceName = dialogView.getResources().getResourceName(tvUpgrade);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            LinearLayout layout = (LinearLayout) dialogView;
            upgradeView.setOnClickListener(new LockedTestPaymentClickListener(this));
            // Stored on the fragment so LockedTestPaymentClickListener can dismiss it later.
            fragment.lockedTestDialog = new AlertDialog.Builder(fragment.requireContext()).setView(layout).create();
            if (fragment.isAdded()) {
                if (fragment.lockedTestDialog.getWindow() != null) {
                    ColorDrawable drawable = new ColorDrawable(0);
                    // Transparent background inset by 10 pixels on every side.
                    InsetDrawable insetDrawable = new InsetDrawable(drawable, 10);
                    fragment.lockedTestDialog.getWindow().setBackgroundDrawable(insetDrawable);
                }
                fragment.lockedTestDialog.show();
            }
        } else {
            // pageNumber goes back to 0 before the load, and the scroll listener advances it from
            // there; position is passed on as the test index.
            fragment.pageNumber = 0;
            dialog.dismiss();
            fragment.loadDiscussions(position);
        }
    }
}
