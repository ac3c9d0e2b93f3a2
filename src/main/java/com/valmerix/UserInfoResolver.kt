/*
 * Cleans and caches the user profile from the user-info call, adding the activity's current course
 * to its purchased courses.
 */
package com.valmerix

import android.text.TextUtils
import com.valmerix.datamodels.CourseSection2
import com.valmerix.datamodels.UserProfile
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class UserInfoResolver(
    val activity: PaymentCardsActivity,
    val fromLocal: Boolean,
    val fromCache: Boolean,
    authToken: String?
) : ResponseResolver<UserProfile?>(
    activity,
    "GetUserInfo",
    authToken
) {
    override fun success(selfInfo: UserProfile?) {
        if (selfInfo == null) return
        // An unsubscribed user loses subscription and purchases unless the call was cache-only:
        // fromLocal=false with fromCache=true keeps them.
        if ((fromLocal || !fromCache) && !selfInfo.isSubscribed()) {
            selfInfo.clearSubscription()
            selfInfo.clearPurchases()
        }
        // courseId must parse as a Long or toLong throws; the section is added only when a
        // purchased list exists.
        if (!TextUtils.isEmpty(activity.courseId)) {
            val sections =
                CourseSection2(
                    activity.courseId!!.toLong()
                )
            if (selfInfo.getPurchasedCourses() != null) selfInfo.getPurchasedCourses().add(sections)
        }
        activity.userCacheManager!!.saveUser(selfInfo)
    }

    /**
     * Errors are ignored, and the cached user stays unchanged.
     */
    override fun onError(error: APIError) {
    }

}
