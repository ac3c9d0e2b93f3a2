/*
 * Forwards a click to userActionLayout through performClick, so tapping this view acts exactly
 * like tapping that layout, including its listener.
 */
package com.valmerix.activity;

import android.view.View;

public final class ReplyFocusTriggerClickListener implements View.OnClickListener {
    public final ReplyActivity activity;

    public ReplyFocusTriggerClickListener(ReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.userActionLayout.performClick();
    }
}
