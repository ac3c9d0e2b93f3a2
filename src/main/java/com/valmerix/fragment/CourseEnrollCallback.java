/*
 * Handles the server reply to a course enrollment request made from a CourseSubFragment, writing
 * the outcome straight into that fragment's state and views. A 200 status marks the fragment and
 * its loaded course as enrolled, shows the enrolled layout in place of the enroll button and
 * progress views, and re-renders the details. Any other status shows an error dialog with the
 * server's message, and onError leaves the fragment unchanged.
 */
package com.valmerix.fragment;

import com.valmerix.R;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class CourseEnrollCallback extends ResponseResolver<ApiResponse> {
    public final CourseSubFragment fragment;

    @Override
    public final void onError(APIError aPIError) {
    }

    public CourseEnrollCallback(CourseSubFragment courseSubFragment, FragmentActivity fragmentActivity, String apiParam) {
        super(fragmentActivity, true, true, "Course_Enroll", apiParam);
        this.fragment = courseSubFragment;
    }

    @Override
    public void success(ApiResponse apiResponse) {
        int statusCode = apiResponse.getStatusCode();
        CourseSubFragment courseSubFragment = this.fragment;
        if (statusCode == 200) {
            this.fragment.isEnrolled = true;
            this.fragment.binding.enrolledLayout.setVisibility(View.VISIBLE);
            this.fragment.binding.enrollButton.setVisibility(View.GONE);
            this.fragment.binding.progressLayout.setVisibility(View.GONE);
            // Without loaded course details the views still switch to the enrolled state, but
            // nothing is re-rendered.
            if (courseSubFragment.courseDetails != null && this.fragment.courseDetails.getCourse() != null) {
                this.fragment.courseDetails.getCourse().setEnrolled(true);
                // new Handler() binds to the calling thread's Looper, so showCourseDetails runs on
                // a later pass, after onCourseLoaded below has already returned.
                new Handler().post(new Runnable() {
                    @Override
                    public final void run() {
                        courseSubFragment.showCourseDetails(CourseEnrollCallback.this.fragment.courseDetails);
                    }
                });
                courseSubFragment.onCourseLoaded(this.fragment.courseDetails.getCourse());
                return;
            }
            return;
        }
        courseSubFragment.dialogHelper.showMessageDialog("Error!", apiResponse.getMessage(),
                courseSubFragment.getString(R.string.okay), false, new android.support.v4.media.session.h());
    }
}
