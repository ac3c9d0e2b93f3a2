package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapter.TestListAdapters;
import com.valmerix.datamodels.TopTestsResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.List;

/** Fills the create-your-own-test screen's course list; without courses its title hides. */
public final class TopTestsCallback extends ResponseResolver<TopTestsResponse> {
    public final DynamicPopularTestActivity activity;

    public TopTestsCallback(DynamicPopularTestActivity activity, Activity context, String param) {
        super(context, "getTopDynamicTestAndCourseData", param);
        this.activity = activity;
    }

    @Override
    public void success(TopTestsResponse response) {
        List<TopTestsResponse.TestCourse> courses = response == null ? null : response.getCourses();
        RecyclerView courseList = (RecyclerView) activity.binding.outerCard;
        if (courses == null || courses.isEmpty()) {
            activity.binding.titleText.setVisibility(View.GONE);
            courseList.setVisibility(View.GONE);
            return;
        }
        activity.binding.titleText.setVisibility(View.VISIBLE);
        courseList.setVisibility(View.VISIBLE);
        courseList.setLayoutManager(new LinearLayoutManager(activity));
        courseList.setAdapter(new TestListAdapters(activity, courses));
    }

    @Override
    public void onError(APIError error) {
    }
}
