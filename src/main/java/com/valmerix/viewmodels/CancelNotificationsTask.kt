/*
 * Sets IS_RUNNING to 1 in the default preferences and cancels notification 6432, but only when the
 * intent has a non-empty TIMER_NOT extra; otherwise it does nothing.
 */
package com.valmerix.viewmodels

import android.content.Intent
import android.text.TextUtils

suspend fun HomeViewModel.cancelNotificationsTask(intent: Intent?) {
    if (intent != null && intent.extras != null) {
        val extras = intent.extras
        if (!TextUtils.isEmpty(extras!!.getString("TIMER_NOT", ""))) {
            val editor = defaultPreferences.edit()
            editor?.putInt("IS_RUNNING", 1)?.apply()
            nm.cancel(6432)
        }
    }
}
