/*
 * Handles the GetUserInfo reply for the recommended-test screen by adjusting the returned profile
 * and saving it to the user cache, while errors are ignored.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.valmerix.datamodels.CourseSection2;
import com.valmerix.datamodels.UserProfile;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class UserInfoResolver5 extends ResponseResolver<UserProfile> {

    public final RecommendedTestActivity activity;
    public final boolean addToList;
    public final boolean flag;

    public UserInfoResolver5(RecommendedTestActivity activity, Activity context, String tag, boolean addToList, boolean flag) {
        super(context, "GetUserInfo", tag);
        this.activity = activity;
        this.addToList = addToList;
        this.flag = flag;
    }

    @Override
    public void success(UserProfile data) {
        if (data != null) {
            // Subscription and courses are loaded for unverified users unless addToList is false
            // and flag is true, the one combination that skips them.
            if ((addToList || !flag) && !data.isVerified()) {
                data.loadSubscription();
                data.loadCourses();
            }
            if (!TextUtils.isEmpty(activity.courseId)) {
                // The activity's course id is appended as a new section only when the profile
                // already has a course list, and a null profile skips saving altogether.
                CourseSection2 courseSection2 = new CourseSection2(Long.valueOf(activity.courseId));
                if (data.getCourses() != null) data.getCourses().add(courseSection2);
            }
            activity.userCacheManager.saveUserData(data);
        }
    }

    @Override
    public final void onError(APIError errorModel) {
    }
}
