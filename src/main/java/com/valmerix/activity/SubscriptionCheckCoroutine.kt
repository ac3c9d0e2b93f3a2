/*
 * Stores in mContVModel.isActiveSubscriptionOfCourseID whether the cached user has an active
 * subscription for this screen's course, and leaves the value untouched when neither course ID is
 * set.
 */
package com.valmerix.activity

import android.text.TextUtils
import com.valmerix.util.CommonUtil

fun ContentDisplayActivity.subscriptionCheckCoroutine() {
    if (TextUtils.isEmpty(mContVModel.getDirectCourseId()) && TextUtils.isEmpty(getBaseCourseID())) {
        return
    }

    val baseCourseId = getBaseCourseID() ?: ""
    // A non-empty base course ID takes precedence over the direct one.
    val finalCourseId = if (TextUtils.isEmpty(baseCourseId)) mContVModel.getDirectCourseId()!! else baseCourseId
    mContVModel.isActiveSubscriptionOfCourseID.value= CommonUtil.hasActiveSubscription(

        mContVModel.userCacheManager!!, finalCourseId
    )
}

/** The subscription check as the content screen starts it. */
fun SubscriptionCheckCoroutine(activity: ContentDisplayActivity) = activity.subscriptionCheckCoroutine()
