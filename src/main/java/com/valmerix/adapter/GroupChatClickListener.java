package com.valmerix.adapter;

import android.view.View;

import com.valmerix.datamodels.QuestionItem;

/**
 * A class question or answer row's share button: the rows list questions for the class the
 * attach screen was opened for, and the button shares the row's question to that class.
 */
public final class GroupChatClickListener implements View.OnClickListener {
    public final SaveClassMessageClickListener share;

    public GroupChatClickListener(ClassQuestionAnswerAdapter adapter, QuestionItem item) {
        this.share = new SaveClassMessageClickListener(adapter, item);
    }

    @Override
    public void onClick(View v) {
        share.onClick(v);
    }
}
