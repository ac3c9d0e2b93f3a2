package com.valmerix.utilsk

/**
 * Whether the user lets the app post notifications.
 */
object NotificationUtils {
    @JvmStatic
    fun areNotificationsEnabled(manager: androidx.core.app.v): Boolean = manager.a.areNotificationsEnabled()
}
