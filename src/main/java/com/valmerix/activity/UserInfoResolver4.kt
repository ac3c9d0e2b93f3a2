/*
 * Handles the GetUserInfo response for a PlansPurchaseFragment, acting only while the fragment is
 * attached and its activity is alive. It may tidy an incomplete profile, adds the view model's
 * course id as a CourseSection2, clears the banner_list_api_hit preference and saves the profile
 * to the user cache. Errors are ignored.
 */
package com.valmerix.activity

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.valmerix.datamodels.CourseSection2
import com.valmerix.datamodels.UserProfile
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class UserInfoResolver4 internal constructor(
    private val previousFragment: PlansPurchaseFragment,
    private val mIsReload: Boolean,
    private val mAllowCached: Boolean,
    activity: FragmentActivity,
    simpleName: String
) : ResponseResolver<UserProfile?>(activity, "GetUserInfo", simpleName) {

    override fun success(userProfile: UserProfile?) {
        // isAdded is checked first, so requireActivity is never reached on a detached fragment,
        // where it would throw.
        if (previousFragment.isAdded() && !previousFragment.requireActivity().isFinishing()
            && !previousFragment.requireActivity().isDestroyed()
        ) {
            if (userProfile != null) {
                // Cleanup runs only on reload or when caching is disallowed. For example,
                // mIsReload false with mAllowCached true skips it even for an incomplete profile.
                if (mIsReload || !mAllowCached) {
                    if (!userProfile.isComplete()) {
                        userProfile.clearStaleData()
                        userProfile.refreshDerivedFields()
                    }
                }
                if (!TextUtils.isEmpty(previousFragment.getSubscriptionViewModel().courseId)) {
                    // A non-numeric courseId throws NumberFormatException here, and the course is
                    // added only if the profile's course list is non-null.
                    val subscribedCourseId =
                        previousFragment.getSubscriptionViewModel().courseId!!.toLong()
                    val courseSection2 = CourseSection2(subscribedCourseId)
                    if (userProfile.getCourses() != null) {
                        userProfile.getCourses().add(courseSection2)
                    }
                }
                previousFragment.getSubscriptionViewModel().getDefaultPreferences().edit()
                    .remove("banner_list_api_hit").apply()
                previousFragment.userCacheManager!!.saveUserProfile(userProfile)
            }
        }
    }

    override fun onError(error: APIError) {
    }
}
