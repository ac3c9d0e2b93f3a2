package com.valmerix.fragment;

import android.content.Intent;
import android.view.View;

import com.valmerix.activity.JoinNewCourseActivity;

/**
 * "Add exam" on the tests tab: opens choosing more exams and courses.
 */
public final class AddExamClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), JoinNewCourseActivity.class)
                .putExtra("isOpenedFromExplore", true).putExtra("show_all_courses", true));
    }
}
