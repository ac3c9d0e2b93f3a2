/*
 * Opens the question behind a tapped timeline header. It logs a Firebase Analytics event against
 * the host AnswerAdapter's activity, then passes the item's question id and false to
 * CourseNavigator.openQuestion.
 */
package com.valmerix.adapter;

import android.view.View;

import com.valmerix.datamodels.TimelineItem;
import com.valmerix.util.CourseNavigator;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class DiscussQuestionClickListener implements View.OnClickListener {
    public final AnswerAdapter host;
    public final TimelineItem item;

    public DiscussQuestionClickListener(AnswerAdapter answerAdapter, TimelineItem timelineItem) {
        this.host = answerAdapter;
        this.item = timelineItem;
    }

    @Override
    public final void onClick(View view) {
        FirebaseAnalytics.getInstance(this.host.activity).logEvent("Discuss_hdrQues_Course_QueScr_Ques_click", null);
        CourseNavigator.openQuestion(this.host.activity, this.item.getQuestionId(), false);
    }
}
