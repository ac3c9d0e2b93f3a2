/*
 * Routes clicks for ContentDisplayActivity through one listener class, using the type fixed at
 * construction. Type 0 calls the create handler, 1 calls the save handler, and any other value
 * calls the video-timeline handler.
 */
package com.valmerix.activity;

import android.view.View;

public final class ContentDisplayClickListener implements View.OnClickListener {
    public final int type;
    public final ContentDisplayActivity activity;

    public ContentDisplayClickListener(ContentDisplayActivity contentDisplayActivity, int i) {
        this.type = i;
        this.activity = contentDisplayActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        ContentDisplayActivity contentDisplayActivity = this.activity;
        switch (i) {
            case 0:
                ContentDisplayActivity.onCreateClick17(contentDisplayActivity, view);
                return;
            case 1:
                ContentDisplayActivity.onSaveButtonClick(contentDisplayActivity, view);
                return;
            default:
                ContentDisplayActivity.onVideoTimelineClick46(contentDisplayActivity, view);
                return;
        }
    }
}
