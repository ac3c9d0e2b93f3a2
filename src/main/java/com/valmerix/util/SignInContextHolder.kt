package com.valmerix.util

import android.app.Activity
import android.content.Context

/**
 * Holds the screen that is about to start a sign-in, and answers whether the sign-in can start:
 * only with a network connection; without one the screen shows a toast.
 */
class SignInContextHolder {
    /** The connectivity check, as an object of its own. */
    object ConnectivityChecker {
        fun isAvailable(): Boolean = SignInContextHolder.isAvailable()
    }

    companion object {
        @JvmField
        var activity: Activity? = null

        @JvmField
        var currentActivity: Activity? = null

        @JvmField
        var context: Context? = null

        @JvmField
        val connectivityChecker = ConnectivityChecker

        /** True when the held screen has a network connection; otherwise it shows a toast. */
        @JvmStatic
        fun isAvailable(): Boolean {
            // Each screen sets its holder field just before asking, so the one set is taken and
            // all are cleared; no screen is kept beyond the check.
            val holder: Context = context ?: activity ?: currentActivity ?: return false
            context = null
            activity = null
            currentActivity = null
            if (CommonUtil.isNetworkAvailable(holder)) {
                return true
            }
            com.payu.gpay.utils.c.v(holder)
            return false
        }

        @JvmStatic
        fun canProceed(): Boolean = isAvailable()
    }
}
