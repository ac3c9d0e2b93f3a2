/*
 * Handles the response of the enrolled-courses request for UnAttemptedTestFragment. Both outcomes
 * first hide the loading layout and show the content layout. On success the dictionary's courses
 * are converted into a list, wrapped in a new CoursePickerAdapter and shown in the recycler view.
 * On error the host activity opens ErrorActivity with the error and the request parameters, then
 * finishes itself.
 */
package com.valmerix.fragment;

import com.valmerix.R;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.activity.ErrorActivity;
import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.adapter.CoursePickerAdapter;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

import org.json.JSONObject;

public final class EnrolledCoursesCallback extends ResponseResolver<CourseDictionary> {
    public final CommonParams params;
    public final UnAttemptedTestFragment fragment;

    public EnrolledCoursesCallback(UnAttemptedTestFragment unAttemptedTestFragment, FragmentActivity fragmentActivity, String apiParam, CommonParams commonParams) {
        // "Course_Enrolled" names the API here and matches the api_name passed to ErrorActivity on
        // error.
        super(fragmentActivity, "Course_Enrolled", apiParam);
        this.fragment = unAttemptedTestFragment;
        this.params = commonParams;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError aPIError) {
        UnAttemptedTestFragment unAttemptedTestFragment = this.fragment;
        unAttemptedTestFragment.binding.loadingLayout.setVisibility(8);
        unAttemptedTestFragment.binding.contentLayout.setVisibility(0);
        // Only a fragment still attached and holding an activity can start the error screen;
        // otherwise only the layouts are switched.
        if (unAttemptedTestFragment.isAdded() && unAttemptedTestFragment.getActivity() != null) {
            // The request parameters travel as a JSON string built from the params map, along with
            // the class to return to afterwards.
            unAttemptedTestFragment.getActivity().startActivity(new Intent(unAttemptedTestFragment.getActivity(), (Class<?>) ErrorActivity.class).putExtra("error_code", aPIError.getErrorCode()).putExtra("error_message", aPIError.getErrorMessage()).putExtra("screen_name", "AllDocsOfCourses").putExtra("api_name", "Course_Enrolled").putExtra("PARAMS", new JSONObject(this.params.getMap()).toString()).putExtra("destination_class", RecommendedDocActivity.class.getName()));
            unAttemptedTestFragment.getActivity().finish();
        }
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(CourseDictionary courseDictionary) {
        UnAttemptedTestFragment unAttemptedTestFragment = this.fragment;
        unAttemptedTestFragment.binding.loadingLayout.setVisibility(8);
        unAttemptedTestFragment.binding.contentLayout.setVisibility(0);
        // A null dictionary or a detached fragment leaves the recycler view untouched once the
        // layouts are switched.
        if (unAttemptedTestFragment.isAdded() && courseDictionary != null) {
            unAttemptedTestFragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
            unAttemptedTestFragment.courses = unAttemptedTestFragment.toCourseList(courseDictionary.getCourses());
            unAttemptedTestFragment.courses.size();
            String string = unAttemptedTestFragment.getString(R.string.select_course_view_tests_yellow);
            unAttemptedTestFragment.courseAdapter = new CoursePickerAdapter(unAttemptedTestFragment.activity, unAttemptedTestFragment.courses, string, new androidx.compose.ui.graphics.M(this, 3));
            // totalCount is set to the list size after the adapter is built.
            unAttemptedTestFragment.courseAdapter.totalCount = unAttemptedTestFragment.courses.size();
            unAttemptedTestFragment.binding.recyclerView.setAdapter(unAttemptedTestFragment.courseAdapter);
            unAttemptedTestFragment.binding.recyclerView.setVisibility(0);
        }
    }
}
