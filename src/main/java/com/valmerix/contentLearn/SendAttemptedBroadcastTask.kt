/*
 * Waits one second, then sends a local user_activated broadcast with option
 * user_activation_read_doc the first time it runs. It then sets that preference flag, so later
 * runs send nothing. It must be called from a coroutine because of delay.
 */
package com.valmerix.contentLearn

import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.coroutines.delay

class SendAttemptedBroadcastTask(private val activity: DocViewerActivity) {
    suspend fun run() {
        delay(1000)
        Log.e(activity.logTag,"sent broadcast from content page")
        if (!activity.preferences!!.getBoolean("user_activation_read_doc", false)) {
            val intent = Intent("user_activated")
            intent.putExtra("option","user_activation_read_doc")
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
            activity.preferences!!.edit().putBoolean("user_activation_read_doc", true).apply()
        }
    }
}
