/*
 * Sends a click to one of three static handlers on the content display screen, chosen by the type
 * fixed at construction, so one class can serve several buttons.
 */
package com.valmerix.activity;

import android.view.View;

public final class ContentDisplayClickListener3 implements View.OnClickListener {
    public final int type;
    public final ContentDisplayActivity activity;

    public ContentDisplayClickListener3(ContentDisplayActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type){
            case 0:
                ContentDisplayActivity.onCreateClick6(this.activity, view);
                break;
            case 1:
                ContentDisplayActivity.onSetupUiClick42(this.activity, view);
                break;
            // Any type other than 0 or 1 falls through to the limit-exceeded dialog.
            default:
                ContentDisplayActivity.showDialogLimitExceeded(this.activity,view);
        }
    }
}
