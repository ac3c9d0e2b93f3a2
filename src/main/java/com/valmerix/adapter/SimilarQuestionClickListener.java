/*
 * Opens a tapped question from a list of similar questions or search results. It first logs a
 * Firebase Analytics event whose name depends on the current screen.
 */
package com.valmerix.adapter;

import android.view.View;

import com.valmerix.activity.SearchResultActivity;
import com.valmerix.datamodels.QuestionItem;
import com.valmerix.util.CourseNavigator;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class SimilarQuestionClickListener implements View.OnClickListener {
    public final QuestionItem item;
    public final QuestionAdapter host;

    public SimilarQuestionClickListener(QuestionAdapter questionAdapter, QuestionItem questionItem) {
        this.host = questionAdapter;
        this.item = questionItem;
    }

    @Override
    public final void onClick(View view) {
        // Inside SearchResultActivity the tap is logged as a search click; on any other activity
        // it is logged as a similar-question click. Both cases then open the same question page.
        if (this.host.activity instanceof SearchResultActivity) {
            FirebaseAnalytics.getInstance(this.host.activity).logEvent("Search_Screen_Ques_Click", null);
        } else {
            FirebaseAnalytics.getInstance(this.host.activity).logEvent("QuesScr_similar_ques_click", null);
        }
        CourseNavigator.openQuestion(this.host.activity, this.item.getQuestionId(), false);
    }
}
