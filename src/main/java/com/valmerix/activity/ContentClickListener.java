/*
 * One click listener class serves two actions of ContentDisplayActivity: mode 0 forwards the click
 * to onCreateClick2, and any other mode goes to onShareDialogClick64, each with the activity and
 * the clicked view.
 */
package com.valmerix.activity;

import android.view.View;

public final class ContentClickListener implements View.OnClickListener {

    public final int mode;
    public final ContentDisplayActivity activity;

    @Override
    public void onClick(View view){
        switch(this.mode){
            case 0:
                ContentDisplayActivity.onCreateClick2(this.activity, view);
                break;
            default:
                ContentDisplayActivity.onShareDialogClick64 (this.activity, view);
                break;
        }
    }

    public ContentClickListener(ContentDisplayActivity  contentDisplayActivity, int n) {
        this.mode = n;
        this.activity = contentDisplayActivity;
    }
}
