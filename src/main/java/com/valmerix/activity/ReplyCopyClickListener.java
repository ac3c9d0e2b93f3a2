/*
 * Copies the text of the question item given at construction through CourseNavigator.copyText,
 * using the reply screen as the context. Each instance is tied to one item.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.datamodels.QuestionItem;
import com.valmerix.util.CourseNavigator;

public final class ReplyCopyClickListener implements View.OnClickListener {
    public final ReplyActivity activity;
    public final QuestionItem item;

    public ReplyCopyClickListener(ReplyActivity activity, QuestionItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        CourseNavigator.copyText(activity,item.getText());
    }
}
