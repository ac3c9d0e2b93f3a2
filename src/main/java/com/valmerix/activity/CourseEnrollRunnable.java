/*
 * Runs after course enrollment in JoinNewCourseActivity2 to reset local course data and move to
 * the home screen. It deletes the enrolled_courses rows, updates two preference flags and the
 * stored course dictionary, then starts HomeActivity with the signup and leave flags copied from
 * the activity and finishes it; a non-empty deep link is handled afterwards.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.home.HomeActivity;
import com.valmerix.sqlite.ContentUris;
import com.valmerix.util.CommonUtil;

public final class CourseEnrollRunnable implements Runnable {
    public final JoinNewCourseActivity2.EnrollObserver activityHolder;
    public final CourseDictionary courseDictionary;
    
    public CourseEnrollRunnable(JoinNewCourseActivity2.EnrollObserver activity2, CourseDictionary k_cd)
    {
        activityHolder = activity2;
        courseDictionary = k_cd;
    }
    @Override
    public final void run() {
        // Null selection and arguments make the delete apply to every row at that URI.
        activityHolder.outer.getContentResolver().delete(Uri.withAppendedPath(ContentUris.Provider.BASE_CONTENT_URI, "enrolled_courses"), null, null);
        android.support.v4.media.a.r(activityHolder.outer.preferences, "removeCategoryBannerShown", false);
        android.support.v4.media.a.r(activityHolder.outer.preferences, "IsAddRemove", true);
        CommonUtil.Companion.updateCourseDictionary(activityHolder.outer, courseDictionary, activityHolder.outer.preferences);
        Intent intent = new Intent(activityHolder.outer, HomeActivity.class);
        intent.putExtra("IS_FROM_SIGNUP", activityHolder.outer.isFromSignup);
        intent.putExtra("isFromLeaveActivity", activityHolder.outer.isFromLeaveActivity);
        intent.setFlags(335577088);
        activityHolder.outer.startActivity(intent);
        activityHolder.outer.finish();
        // The deep link is processed after finish(), which only schedules the activity's end, so
        // the activity can still serve as the context here.
        if (TextUtils.isEmpty(activityHolder.outer.deepLink))
            return;
        CommonUtil.Companion.handleDeepLink(Uri.parse(activityHolder.outer.deepLink), activityHolder.outer, "Explore Course");
        androidx.appcompat.widget.P.k(activityHolder.outer.preferences, "clicked_link");
    }
}
