/*
 * Handles a successful "RemovePurchaseCourse" request. When the fragment has a loaded course
 * response, it deletes the fragment's stored content URI entry, if any, through the content
 * resolver. It then marks the course as not purchased in both the fragment flag and the course
 * model, and redraws the course view.
 */
package com.valmerix.fragment;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.ApiResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class RemovePurchaseCallback extends ResponseResolver<ApiResponse> {
    public final CourseSubFragment fragment;

    public RemovePurchaseCallback(CourseSubFragment courseSubFragment, FragmentActivity fragmentActivity, String params) {
        super(fragmentActivity, false, true, "RemovePurchaseCourse", params);
        this.fragment = courseSubFragment;
    }

    /**
     * Failures leave the purchase state and the stored content untouched.
     */
    @Override
    public final void onError(APIError error) {
    }

    @Override
    public void success(ApiResponse response) {
        CourseSubFragment courseSubFragment = this.fragment;
        // Without a loaded course response, nothing changes, not even the content entry.
        if (courseSubFragment.courseResponse != null) {
            // Any exception from the delete is caught and printed, so the purchase flag is still
            // cleared and the view refreshed.
            try {
                if (courseSubFragment.contentUri != null) {
                    courseSubFragment.getActivity().getContentResolver().delete(courseSubFragment.contentUri, null, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Both the fragment flag and the course model are cleared, so updateCourseView and
            // later reads of either see the course as not purchased.
            courseSubFragment.isPurchased = false;
            courseSubFragment.courseResponse.getCourse().setPurchased(false);
            courseSubFragment.updateCourseView(courseSubFragment.courseResponse.getCourse());
        }
    }
}
