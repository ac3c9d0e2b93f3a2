/*
 * Dismisses the progressDialog of the given HomeActivity_Depriicated when clicked; that field must
 * be non-null at click time.
 */
package com.valmerix.activity;


import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public DismissDialogClickListener(HomeActivity_Depriicated homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.progressDialog.dismiss();
    }
}
