/*
 * Routes a click to one of three static ContentDisplayActivity handlers, chosen by the action
 * index fixed at construction.
 */
package com.valmerix.activity;

import android.view.View;

/** Dispatches clicks to a ContentDisplayActivity handler chosen by the action index. */
public final class ContentDisplayTypeClickListener implements View.OnClickListener {

    public final int action;
    public final ContentDisplayActivity activity;

    public ContentDisplayTypeClickListener(ContentDisplayActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Action 0 calls onCreateClick3 and 1 calls onSetupUiClick39; any other value, including
        // negatives, falls to onCreateClick11.
        switch (action) {
            case 0: ContentDisplayActivity.onCreateClick3(activity, v); break;
            case 1: ContentDisplayActivity.onSetupUiClick39(activity, v); break;
            default: ContentDisplayActivity.onCreateClick11(activity, v); break;
        }
    }
}
