/*
 * Updates the notification badge from the count returned by the GetNotificationCount request.
 */
package com.valmerix.home

import android.view.View
import com.valmerix.databinding.HomeContentBinding
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class NotificationCountResolver(private val activity: HomeActivity, refId: String?) : ResponseResolver<Int>(activity, "GetNotificationCount", refId) {

    override fun success(response: Int?) {
        // A null response leaves the badge unchanged.
        response?.let {
            // A positive count shows the badge and marks notifications as not all read. For
            // example, 4 shows "4" and 12 shows "9+".
            if (it > 0) {
                (activity.binding!!.adminText as HomeContentBinding).tvNotificationCount.visibility = View.VISIBLE
                activity.getHomeViewModel().defaultPreferences!!.edit().putBoolean("read_all_notifications", false).apply()
                if (it <= 9)
                    (activity.binding!!.adminText as HomeContentBinding).tvNotificationCount.text = it.toString()
                else
                    (activity.binding!!.adminText as HomeContentBinding).tvNotificationCount.text = "9+"
            } else if (!activity.getHomeViewModel().defaultPreferences!!.getBoolean("notification_viewed", false) && activity.getHomeViewModel().launchCount > 1) {
                (activity.binding!!.adminText as HomeContentBinding).tvNotificationCount.text = "1"
            } else
                (activity.binding!!.adminText as HomeContentBinding).tvNotificationCount.visibility = View.GONE
        }
    }

    override fun onError(error: APIError) {
    }
}
