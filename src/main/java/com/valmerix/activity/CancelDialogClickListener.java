package com.valmerix.activity;

import com.valmerix.home.HomeActivity;

import android.view.View;

/**
 * Cancels the activity's bottom sheet, which runs its cancel listeners, unlike dismiss.
 */
public final class CancelDialogClickListener implements View.OnClickListener {
    public final HomeActivity homeActivity;
    
    public CancelDialogClickListener(HomeActivity act)
    {
        homeActivity = act;
    }
    @Override
    public final void onClick(View camera)
    {
        homeActivity.bottomSheetDialog.cancel();
    }
}
