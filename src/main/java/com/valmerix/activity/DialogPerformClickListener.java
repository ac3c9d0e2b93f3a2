package com.valmerix.activity;

import android.content.DialogInterface;

/**
 * Dialog button handler that forwards the tap to the screen's OK button, so both paths run the
 * same click logic.
 */
public final class DialogPerformClickListener implements DialogInterface.OnClickListener {
    public final SubscriptionDetailsCallback owner;

    public DialogPerformClickListener(SubscriptionDetailsCallback subscriptionDetailsCallback) {
        this.owner = subscriptionDetailsCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.owner.activity.binding.okButton.performClick();
    }
}
