/*
 * Routes a click to one of three static handlers on ContentDisplayActivity, chosen by the index
 * fixed at construction.
 */
package com.valmerix.activity;

import android.view.View;

public final class ContentNavClickListener implements View.OnClickListener {
    public final int index;
    public final ContentDisplayActivity activity;

    public ContentNavClickListener(ContentDisplayActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Indexes 0 and 1 each have their own handler; every other value, negative ones included,
        // goes to onCreateClick16.
        switch (index) {
            case 0:
                ContentDisplayActivity.onCreateClick5(activity, v);
                break;
            case 1:
                ContentDisplayActivity.onSetupUiClick(activity, v);
                break;
            default:
                ContentDisplayActivity.onCreateClick16(activity, v);
                break;
        }
    }
}
