/*
 * Handles the course-details reply for a CourseSubFragment. On success it swaps the host
 * activity's progress layout for the content. Then, depending on the reply's status, it either
 * caches the details and refreshes the views, or updates the stored enrolled count and the learner
 * and rating texts. On error it retries the fetch on the UI thread while no details are cached,
 * counting attempts in the fragment's retryCount.
 */
package com.valmerix.fragment;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.activity.CourseActivity_Depricated;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

public final class CourseDetailsResolver extends ResponseResolver<CourseDetailsObject> {
    public final CourseSubFragment fragment;
    /**
     * Passed back to fetchCourseDetails on every retry, so a retry uses the same refresh mode as
     * the first call.
     */
    public final boolean forceRefresh;

    public CourseDetailsResolver(CourseSubFragment courseSubFragment, FragmentActivity fragmentActivity, String apiParam, boolean forceRefresh) {
        super(fragmentActivity, "Course_AllDetails_Testing", apiParam);
        this.fragment = courseSubFragment;
        this.forceRefresh = forceRefresh;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public void success(final CourseDetailsObject courseDetailsObject) {
        CourseSubFragment courseSubFragment = this.fragment;
        courseSubFragment.getClass();
        // A reply that arrives after the fragment is detached is dropped, since requireActivity
        // would throw.
        if (courseSubFragment.isAdded()) {
            ((CourseActivity_Depricated) courseSubFragment.requireActivity()).binding.progressLayout.getRoot().setVisibility(8);
            courseSubFragment.binding.contentLayout.setVisibility(0);
            if (courseDetailsObject == null) {
                return;
            }
            if (courseDetailsObject.getAuthor() != null) {
                courseSubFragment.instructorName = courseDetailsObject.getAuthor().getName();
            }
            // A status other than 200 takes the caching path; status 200 takes the counter and
            // rating path below.
            if (courseDetailsObject.getStatus() != 200) {
                courseSubFragment.author = courseDetailsObject.getAuthor();
                if (courseSubFragment.author != null) {
                    courseSubFragment.author.update();
                }
                // Both objects are serialized with the same Gson so their JSON can be compared.
                // Views are rebuilt only when the new details differ from the cached ones, and the
                // cache is replaced either way.
                String json = courseSubFragment.gson.toJson(courseDetailsObject);
                String cachedJson = courseSubFragment.gson.toJson(courseSubFragment.cachedDetails);
                courseSubFragment.cachedDetails = courseDetailsObject;
                if (!cachedJson.equals(json)) {
                    courseSubFragment.updateViews();
                    return;
                }
                return;
            }
            long storedCount = courseSubFragment.sharedPrefs.getLong("enrolled_student_count", 0L);
            long enrolledCount = courseDetailsObject.getEnrolledCount();
            // Counts above 15000 are divided by 3 before the comparison, e.g. 30000 becomes 10000
            // while 12000 is kept. This code only ever raises the stored value.
            if (enrolledCount > 15000) {
                enrolledCount /= 3;
            }
            if (storedCount < enrolledCount) {
                courseSubFragment.sharedPrefs.edit().putLong("enrolled_student_count", enrolledCount).apply();
            }
            if (courseDetailsObject.getEnrolledCount() > 0) {
                TextView textView = ((CourseActivity_Depricated) courseSubFragment.requireActivity()).binding.learnersText;
                // The figure passed on is the raw count divided by 10 with integer division, e.g.
                // 1234 gives 123, formatted by countFormat.
                androidx.compose.ui.input.pointer.a.b(courseSubFragment.countFormat.format(courseDetailsObject.getEnrolledCount() / 10), " students learning this week", textView);
            }
            if (courseDetailsObject.getAvgRating() > 0.0f) {
                courseSubFragment.binding.ratingText.setText(CommonUtil.Companion.fromHtml("<b>" + courseSubFragment.author.getRating() + "</b>/5 ratings ·"));
                if (courseDetailsObject.getRatingCount() > 0) {
                    courseSubFragment.binding.ratingText.append(" (" + courseDetailsObject.getRatingCount() + "+ students)");
                }
            }
        }
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError aPIError) {
        CourseSubFragment courseSubFragment = this.fragment;
        // Retries only when nothing is cached and the fragment is attached; with cached details an
        // error leaves the current views in place.
        if (courseSubFragment.cachedDetails == null && courseSubFragment.isAdded()) {
            int retries = courseSubFragment.retryCount;
            // A retryCount of 0 or 1 schedules another fetch and increments the counter. At 2 the
            // counter is set back to 1 and no fetch is made, so a later error again triggers
            // exactly one retry.
            if (retries < 2) {
                courseSubFragment.requireActivity().runOnUiThread(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        CourseDetailsResolver courseDetailsResolver = CourseDetailsResolver.this;
                        CourseSubFragment owner = courseDetailsResolver.fragment;
                        owner.retryCount++;
                        owner.fetchCourseDetails(courseDetailsResolver.forceRefresh);
                    }
                });
            } else if (retries == 2) {
                courseSubFragment.retryCount = 1;
            }
        }
    }
}
