package com.valmerix.adapter;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valmerix.R;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.Test;
import com.valmerix.util.CourseNavigator;

import java.util.List;

/**
 * The topic tests of a course as cards with their question count and time; a tap opens the test.
 */
public final class TopicTestAdapter extends RowAdapter {
    public final CourseDetailsObject details;
    public final Activity activity;
    public final String catId;
    public final String catName;

    public TopicTestAdapter(CourseDetailsObject details, Activity activity, String catId, String catName) {
        this.details = details;
        this.activity = activity;
        this.catId = catId;
        this.catName = catName;
    }

    @Override
    protected List<?> rows() {
        return details.getTests();
    }

    @Override
    protected int layout() {
        return R.layout.item_generic_card;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Test test = details.getTests().get(position);
        holder.bind(test.getTitle(), test.getQuestionCount() + " Questions | " + test.getTimeInMinutes() + " Mins");
        holder.image(null);
        holder.action("Start test");
        holder.itemView.setOnClickListener(v -> {
            FirebaseAnalytics.getInstance(activity).logEvent("LearnScr_topicTest_click", null);
            CourseNavigator.openTest(activity, test.getQuizId(), test.getQuizGuid(), details.getCourse().getCourseId());
        });
    }
}
