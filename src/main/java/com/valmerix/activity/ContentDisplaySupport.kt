package com.valmerix.activity

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import com.valmerix.retrofit2.ApiInterface
import com.valmerix.retrofit2.RestClient
import com.valmerix.sharedpref.SharedPref
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager

// What ContentDisplayActivity's web player, streak and notification-permission members name.

object UtilityFunctions {
    fun isInternetAvailable(context: Context): Boolean = CommonUtil.isNetworkAvailable(context)
}

/** The app's API, as the notification-permission update reaches it. */
object Apis {
    val instance: ApiInterface
        get() = RestClient.getApiService()
}

/** The signed-in user's stored values, read through the application's context (SharedPref keeps it). */
class Preference private constructor() {
    val userId: String?
        get() = SharedPref.getAppContext()?.let { UserCacheManager(it).userId }

    companion object {
        private val preference = Preference()

        @JvmStatic
        fun getInstance(): Preference = preference
    }
}

/** The running streak interval of the content screen, kept in the default preferences. */
var SharedPreferences.contentId: String?
    get() = getString("contentId", null)
    set(value) = edit().putString("contentId", value).apply()

var SharedPreferences.contentRecentTime: Long?
    get() = getLong("contentRecentTime", 0)
    set(value) = edit().putLong("contentRecentTime", value ?: 0).apply()

var SharedPreferences.contentTotalTime: Long?
    get() = getLong("contentTotalTime", 0)
    set(value) = edit().putLong("contentTotalTime", value ?: 0).apply()

/** Hides the view (true) or shows it (false). */
fun View.setVisibilityAwareViewGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

/** The web player's error layout, as an empty video address shows it. */
fun ContentDisplayActivity.showWebError() = handleWebError()

/** A web player error without a description. */
fun ContentDisplayActivity.logError() = logError("")
