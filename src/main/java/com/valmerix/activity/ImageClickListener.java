/*
 * Routes a click to one of two ContentDisplayActivity handlers chosen at construction: mode 0 goes
 * to onCreateButtonClick and every other mode to onShareDialogClick, so one listener class serves
 * both buttons.
 */
package com.valmerix.activity;

import android.view.View;

public final class ImageClickListener implements View.OnClickListener {
    public final int mode;
    public final ContentDisplayActivity activity;

    public ImageClickListener(ContentDisplayActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                ContentDisplayActivity.onCreateButtonClick(activity, v);
                break;
            default:
                ContentDisplayActivity.onShareDialogClick(activity, v);
                break;
        }
    }
}
