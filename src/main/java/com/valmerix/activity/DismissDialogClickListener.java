package com.valmerix.activity;

import com.valmerix.home.HomeActivity;

import android.view.View;

/**
 * Dismisses the activity's progress dialog; that dialog must exist before a click.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public DismissDialogClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.progressDialog.dismiss();
    }
}
