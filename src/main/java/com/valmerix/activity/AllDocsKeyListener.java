/*
 * Handles the back key for the docs screen by removing one layer of UI per press. The overlay goes
 * first, then the detail or empty-state view, and only after that does the press reach the host
 * activity's own back handling.
 */
package com.valmerix.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

public final class AllDocsKeyListener implements View.OnKeyListener {
    public final AllDocsOfCourses allDocsActivity;

    public AllDocsKeyListener(AllDocsOfCourses allDocsActivity) {
        this.allDocsActivity = allDocsActivity;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        final AllDocsOfCourses allDocsActivity = this.allDocsActivity;
        // Only the release of the back key is handled (action 1 is ACTION_UP, key code 4 is
        // KEYCODE_BACK); returning false lets other keys and the press-down event pass on.
        if (keyEvent.getAction() != 1 || i != 4) {
            return false;
        }
        if(allDocsActivity.binding.overlayView.getVisibility() == View.VISIBLE){
            allDocsActivity.binding.overlayView.setVisibility(View.GONE);
        }
        else if (allDocsActivity.binding.detailLayout.getVisibility() == View.VISIBLE || ((LinearLayout) allDocsActivity.binding.emptyStateLayout.container).getVisibility() == View.VISIBLE) {
            // Returns to the main list by hiding the empty state and the detail views and clearing
            // the doc adapter.
            allDocsActivity.showEmptyState(false);
            allDocsActivity.binding.detailHeader.setVisibility(View.GONE);
            allDocsActivity.binding.mainContent.setVisibility(View.VISIBLE);
            allDocsActivity.setDocAdapter(null);
            allDocsActivity.binding.detailLayout.setVisibility(View.GONE);

        } else if (allDocsActivity.getActivity() != null) {
            allDocsActivity.getActivity().onBackPressed();
        }
        return true;
    }
}
