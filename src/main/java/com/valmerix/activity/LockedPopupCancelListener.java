/*
 * When the locked popup is cancelled, for example by the back key or a tap outside it, the
 * listener dismisses the popup, logs a close event and hides the docs screen's overlay view.
 */
package com.valmerix.activity;

import android.content.DialogInterface;
import android.view.View;

public final class LockedPopupCancelListener implements DialogInterface.OnCancelListener {
    public final AllDocsOfCourses activity;

    public LockedPopupCancelListener(AllDocsOfCourses activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.activity.getLockedDialog().dismiss();
        this.activity.firebaseAnalytics.logEvent("DocVid_popup_locked_close",null);
        this.activity.binding.overlayView.setVisibility(View.GONE);
    }
}
