/*
 * Fills NewProfileActivity's counts section from a ProfileCountsResponse. Once a response arrives,
 * the counts layout replaces the progress view. Each of the five counters (courses, documents,
 * videos, tests, followers) gets its row shown with the number as text, or hidden when the count
 * is null or 0.
 */
package com.valmerix.activity;

import android.view.View;

import com.valmerix.datamodels.ProfileCountsResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class ProfileCountsResolver extends ResponseResolver<ProfileCountsResponse> {
    public final NewProfileActivity profileActivity;

    public ProfileCountsResolver(NewProfileActivity profileActivity, NewProfileActivity instance, String s) {
        super(instance, true, "GetOtherProfileBasicCounts_Teacher", s);
        this.profileActivity = profileActivity;
    }

    @Override
    public void success(ProfileCountsResponse basicCounts) {
        // A null response returns before any view changes, so the progress view stays visible and
        // the counts layout keeps its earlier visibility.
        if (basicCounts == null) {
            return;
        }

        NewProfileActivity a = profileActivity;
        // The section is shown for any non-null response, even when every count is 0 and all five
        // rows end up hidden.
        a.binding.countsLayout.setVisibility(View.VISIBLE);
        a.binding.countsProgress.setVisibility(View.GONE);
        // Null is tested first, so the comparison with 0 never unboxes a null. For example, 12
        // courses shows the row with the text "12", while 0 hides it.
        if (basicCounts.getCoursesCount() == null || basicCounts.getCoursesCount() == 0) {
            a.binding.coursesLayout.setVisibility(View.GONE);
        } else {
            a.binding.tvCoursesCount.setText(String.valueOf(basicCounts.getCoursesCount()));
            a.binding.coursesLayout.setVisibility(View.VISIBLE);
        }
        if (basicCounts.getDocumentsCount() == null || basicCounts.getDocumentsCount() == 0) {
            a.binding.documentsLayout.setVisibility(View.GONE);
        } else {
            a.binding.tvDocumentsCount.setText(String.valueOf(basicCounts.getDocumentsCount()));
            a.binding.documentsLayout.setVisibility(View.VISIBLE);
        }
        if (basicCounts.getVideosCount() == null || basicCounts.getVideosCount() == 0) {
            a.binding.videosLayout.setVisibility(View.GONE);
        } else {
            a.binding.tvVideosCount.setText(String.valueOf(basicCounts.getVideosCount()));
            a.binding.videosLayout.setVisibility(View.VISIBLE);
        }
        if (basicCounts.getTestsCount() == null || basicCounts.getTestsCount() == 0) {
            a.binding.testsLayout.setVisibility(View.GONE);
        } else {
            a.binding.tvTestsCount.setText(String.valueOf(basicCounts.getTestsCount()));
            a.binding.testsLayout.setVisibility(View.VISIBLE);
        }
        if (basicCounts.getFollowersCount() == null || basicCounts.getFollowersCount() == 0) {
            a.binding.followersLayout.setVisibility(View.GONE);
        } else {
            a.binding.followersLayout.setVisibility(View.VISIBLE);
            a.binding.tvFollowersCount.setText(String.valueOf(basicCounts.getFollowersCount()));
        }
    }

    @Override
    public final void onError(APIError apiError) {
    }
}
