/*
 * Closes the activity's bottom sheet with cancel(), which, unlike dismiss(), also notifies any
 * cancel listener set on that dialog.
 */
package com.valmerix.activity;


import android.view.View;

public final class CancelDialogClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated homeActivity;
    
    public CancelDialogClickListener(HomeActivity_Depriicated act)
    {
        homeActivity = act;
    }
    @Override
    public final void onClick(View camera)
    {
        homeActivity.bottomSheetDialog.cancel();
    }
}
