/*
 * Sends a click to one of two static handlers on the content display screen, chosen by the type
 * given at construction.
 */
package com.valmerix.activity;

import android.view.View;

public final class ContentDisplayNavClickListener implements View.OnClickListener {
    public final int type;
    public final ContentDisplayActivity activity;

    public ContentDisplayNavClickListener(ContentDisplayActivity contentDisplayActivity, int i) {
        this.type = i;
        this.activity = contentDisplayActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type){
            case 0:
                ContentDisplayActivity.onCreateClick8(this.activity, view);
                break;
            // Type 0 goes to onCreateClick8; every other value, including negatives, goes to
            // onSetupUpNextClick.
            default:
                ContentDisplayActivity.onSetupUpNextClick(this.activity, view);
        }
    }
}
