/*
 * Processes the user profile fetched for UnAttemptedTestActivity. An incomplete profile is updated
 * and refreshed unless only force is set. The activity's courseId is appended to the enrolled
 * courses when present, and the result is passed to the activity's userCache. A null response or
 * an API error changes nothing.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.valmerix.datamodels.CourseSection2;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class UserInfoResolver7 extends ResponseResolver<UserProfile> {
  public final UnAttemptedTestActivity activity;
  public final boolean checkProfile;
  public final boolean force;

  public UserInfoResolver7(UnAttemptedTestActivity activity, Activity activity2, String message, boolean checkProfile, boolean force) {
    super(activity2, "GetUserInfo", message);
    this.activity = activity;
    this.checkProfile = checkProfile;
    this.force = force;
  }

  @Override
  public final void onError(APIError error) {
  }

  @Override
  public void success(UserProfile response) {
    if (response != null) {
      // The profile step is skipped only when checkProfile is false and force is true.
      if (checkProfile || !force) {
        if (!response.isProfileComplete()) {
          response.updateProfile();
          response.refreshProfile();
        }
      }

      if (!TextUtils.isEmpty(activity.courseId)) {
        // courseId must parse as a long, or Long.valueOf throws NumberFormatException; a null
        // enrolled list leaves the new entry unadded.
        CourseSection2 courseSection2 = new CourseSection2(Long.valueOf(activity.courseId));
        if (response.getEnrolledCourses() != null) {
          response.getEnrolledCourses().add(courseSection2);
        }
      }

      activity.userCache.i(response);
    }
  }
}
