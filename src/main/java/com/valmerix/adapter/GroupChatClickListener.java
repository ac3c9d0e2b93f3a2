package com.valmerix.adapter;

import android.text.TextUtils;
import android.view.View;

import com.valmerix.datamodels.QuestionItem;
import com.valmerix.util.CourseNavigator;

/** Opens the forum question a class question or answer row belongs to. */
public final class GroupChatClickListener implements View.OnClickListener {
    public final QuestionAnswerAdapter2 adapter;
    public final QuestionItem item;

    public GroupChatClickListener(QuestionAnswerAdapter2 adapter, QuestionItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        String forumId = TextUtils.isEmpty(item.getRootPostId()) ? item.getPostId() : item.getRootPostId();
        CourseNavigator.openQuestion(adapter.activity, forumId, false);
    }
}
