/*
 * Moves focus into the reply box and asks for the soft keyboard. On a tap where the
 * reply_a_question preference is not yet true, it first calls CommonUtil's onFirstReply and then
 * passes the preferences, that key and true to a.r.
 */
package com.valmerix.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.valmerix.util.CommonUtil;

public final class ReplyEditFocusClickListener implements View.OnClickListener {
    public final ReplyActivity activity;

    public ReplyEditFocusClickListener(ReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (!this.activity.preferences.getBoolean("reply_a_question", false)) {
            CommonUtil.Companion companion = CommonUtil.companion;
            ReplyActivity activity = this.activity.activity;
            companion.getClass();
            CommonUtil.Companion.onFirstReply(activity);
            android.support.v4.media.a.r(this.activity.preferences, "reply_a_question", true);
        }
        this.activity.replyEditText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager)this.activity.getSystemService("input_method");
        // The keyboard request is skipped when the service is absent; flag 1 is SHOW_IMPLICIT.
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(this.activity.replyEditText, 1);
        }
    }
}
