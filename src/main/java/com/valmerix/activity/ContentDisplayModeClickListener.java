/*
 * Routes a click to one of three static ContentDisplayActivity handlers, chosen by the action
 * index fixed at construction.
 */
package com.valmerix.activity;

import android.view.View;

/** Dispatches clicks to a ContentDisplayActivity handler chosen by the action index. */
public final class ContentDisplayModeClickListener implements View.OnClickListener {

    public final int action;
    public final ContentDisplayActivity activity;

    public ContentDisplayModeClickListener(ContentDisplayActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Action 0 calls onCreateClick4 and 1 calls onSetupUiClick40; any other value, including
        // negatives, falls to onCreateClick12.
        switch (action) {
            case 0: ContentDisplayActivity.onCreateClick4(activity, v); break;
            case 1: ContentDisplayActivity.onSetupUiClick40(activity, v); break;
            default: ContentDisplayActivity.onCreateClick12(activity, v); break;
        }
    }
}
