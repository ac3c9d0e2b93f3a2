/*
 * Routes the user after login. A complete profile goes to the home screen and then to any link
 * saved under "clicked_link". Otherwise the user goes to course joining, with their first name
 * passed along. The current activity finishes in both cases.
 */
package com.valmerix.util

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.text.TextUtils
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.datamodels.UserProfile
import com.valmerix.home.HomeActivity

class LoginRedirectTask(
    private val user: UserProfile?,
    private val activity: Activity,
    private val preferences: SharedPreferences, private val userCacheManager: UserCacheManager
) : Runnable {

    override fun run() {
        // user must be non-null with a non-null completion flag, because the !! throws otherwise.
        if (user?.isProfileComplete!!) {
            val redirectUrl = preferences.getString("clicked_link", "")

            //open user home screen
            val homeIntent = Intent(activity, HomeActivity::class.java)
            // Clearing the task makes the started screen the only one in the back stack.
            homeIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(homeIntent)

            //process redirect url
            if (!TextUtils.isEmpty(redirectUrl)) {
                val uri = Uri.parse(redirectUrl)
                val userId = userCacheManager.getUserId()
                CommonUtil.trackLinkClick(activity, redirectUrl, userId)
                CommonUtil.openUri(uri, activity, activity.localClassName)
                // The saved link is removed once it has been opened, so a later login does not
                // open it again.
                preferences.edit()
                    .remove("clicked_link")
                    .apply()
            }
        } else {
            val intent = Intent(activity, JoinNewCourseActivity::class.java)
            // Takes the text before the first space, so "Ana Lopez" gives "Ana" and a single word
            // is kept whole; user.name must be non-null.
            val name = if (user!!.name!!.split(" ").size > 1)
                user.name!!.split(" ")[0]
            else
                user.name

            intent.putExtra("first_name", name)
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
        }
        activity.finish()
    }

}
