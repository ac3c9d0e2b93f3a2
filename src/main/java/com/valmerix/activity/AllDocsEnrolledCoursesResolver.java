/*
 * Handles the reply to the "Course_Enrolled" request for the AllDocsOfCourses screen, and both
 * callbacks first stop and hide the shimmer. On error it opens ErrorActivity with the error
 * details, the request parameters as JSON and RecommendedDocActivity as the destination, then
 * finishes the host activity. On success it swaps the screen's filtered list and marks the eighth
 * course as highlighted. It then builds the adapter with a MultiCallbackListener made from this
 * resolver, which reaches the screen through getFragment.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.adapter.CoursePickerAdapter;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Loads the enrolled courses for AllDocsOfCourses, filters them by catId and shows them in a fresh
 * CoursePickerAdapter.
 */
public final class AllDocsEnrolledCoursesResolver extends ResponseResolver<CourseDictionary> {
    /**
     * Screen whose binding, course list and adapter both callbacks change; getFragment hands the
     * same object to the click callback.
     */
    public final AllDocsOfCourses courses;
    /**
     * Kept only so the error path can pass the request parameters on to ErrorActivity.
     */
    public final CommonParams params;

    public AllDocsEnrolledCoursesResolver(AllDocsOfCourses allDocsOfCourses,
            FragmentActivity fragmentActivity, String requestParams, CommonParams commonParams) {
        super(fragmentActivity, "Course_Enrolled", requestParams);
        this.courses = allDocsOfCourses;
        this.params = commonParams;
    }

    @Override
    public final void onError(APIError error) {
        AllDocsOfCourses allDocsOfCourses = this.courses;
        // The shimmer is stopped before the attachment check, so the loading state ends even when
        // the fragment has been detached.
        allDocsOfCourses.binding.shimmerLayout.stopShimmer();
        allDocsOfCourses.binding.shimmerLayout.setVisibility(8);
        // Starting an activity needs a live host, so a detached fragment or missing activity ends
        // the error path here.
        if (!allDocsOfCourses.isAdded() || allDocsOfCourses.getActivity() == null) {
            return;
        }
        allDocsOfCourses.getActivity().startActivity(
                new Intent(allDocsOfCourses.getActivity(), ErrorActivity.class)
                        .putExtra("error_code", error.getErrorCode())
                        .putExtra("error_message", error.getErrorMessage())
                        .putExtra("screen_name", "AllDocsOfCourses")
                        .putExtra("api_name", "Course_Enrolled")
                        .putExtra("PARAMS", new JSONObject(this.params.getParams()).toString())
                        .putExtra("destination_class",
                                RecommendedDocActivity.class.getName()));
        // Finishing the host after launching ErrorActivity keeps the failed screen off the back
        // stack.
        allDocsOfCourses.getActivity().finish();
    }

    @Override
    public void success(CourseDictionary courseModel) {
        AllDocsOfCourses allDocsOfCourses = this.courses;
        allDocsOfCourses.binding.shimmerLayout.stopShimmer();
        allDocsOfCourses.binding.shimmerLayout.setVisibility(8);
        // A null reply or a detached fragment leaves the list as it was, with only the shimmer
        // hidden.
        if (allDocsOfCourses.isAdded() && courseModel != null) {
            // The current list object is emptied before the new filtered list replaces it, so
            // anything still holding the old list also sees no stale courses.
            allDocsOfCourses.getFilteredCourses().clear();
            ArrayList<Course> courseList = courseModel.getCourses();
            ArrayList filtered = AllDocsOfCourses.filterCoursesByCategory(
                    allDocsOfCourses.getCatId(), courseList);
            allDocsOfCourses.setFilteredCourses(filtered);
            // The count and the refresh at the next steps go to the adapter that is still
            // installed; a new adapter replaces it afterwards.
            allDocsOfCourses.getCourseAdapter().courseCount = filtered.size();
            // Index 7 is the eighth course, so 10 courses highlight the one at position 7 and 7
            // courses highlight none.
            if (allDocsOfCourses.getFilteredCourses().size() > 7) {
                ((Course) allDocsOfCourses.getFilteredCourses().get(7)).setHighlighted(true);
            }
            allDocsOfCourses.getCourseAdapter().notifyDataSetChanged();
            allDocsOfCourses.binding.recyclerView.setVisibility(0);
            // The new adapter must be stored before setAdapter reads it back through
            // getCourseAdapter.
            allDocsOfCourses.setCourseAdapter(new CoursePickerAdapter(
                    allDocsOfCourses.requireActivity(), allDocsOfCourses.getFilteredCourses(),
                    allDocsOfCourses.requireContext().getResources().getString(
                            R.string.select_a_course_to_view_Docs_red),
                    new MultiCallbackListener(this)));
            allDocsOfCourses.binding.recyclerView.setAdapter(allDocsOfCourses.getCourseAdapter());
        }
    }

    /** The screen this reply fills (the list's click callback reads it under this name). */
    public AllDocsOfCourses getFragment() {
        return courses;
    }
}
