/*
 * Closes the Ask AI bottom sheet of a GroupChatActivity on click, logging the AskAI_popup_close
 * analytics event before the dismiss.
 */
package com.valmerix.activity;

import android.view.View;

public final class AskAiCloseListener implements View.OnClickListener {
    public final GroupChatActivity activity;

    public AskAiCloseListener(GroupChatActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.firebaseAnalytics.logEvent("AskAI_popup_close", null);
        activity.getBottomSheetDialog().dismiss();
    }
}
