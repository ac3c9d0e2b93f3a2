/*
 * Checks Google Play for an app update after a three-second delay and records the check date in
 * preferences. It then acts on the reported state: starting an immediate or flexible update flow,
 * resuming a developer-triggered update, or showing a snackbar that offers a restart once an
 * update has downloaded. run suspends, so it must be called from a coroutine. Failures of the info
 * request go to ActivityFailureListener.
 */
package com.valmerix.util

import com.valmerix.R
import android.app.Activity
import android.content.IntentSender
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.valmerix.activity.ActivityFailureListener
import com.valmerix.activity.ViewClickListener
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.delay
import java.util.Calendar
import kotlin.jvm.internal.Ref

class UpdateCheckTask(
    private val activity: Activity,
    private val preferences: SharedPreferences,
    private val calendar: Ref.ObjectRef<Calendar>,
    private val view: View?
) {

    suspend fun run() {
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        delay(3000L)

        // Task that delivers the current update info.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        Log.e("rrrrrrrrr","__"+Calendar.getInstance().get(Calendar.DAY_OF_YEAR)+"__"+Calendar.getInstance().get(Calendar.YEAR))

        // The stored date comes from the passed calendar, not from the current time logged above.
        // It is saved before any result arrives, so a failed check is still recorded.
        preferences.edit().putInt("updateCheckYY", calendar.element.get(Calendar.YEAR)).apply()
        preferences.edit().putInt("updateCheckDD", calendar.element.get(Calendar.DAY_OF_YEAR)).apply()
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
            firebaseAnalytics.logEvent("checkForUpdates_lstn", null)
            // A downloaded install takes precedence over availability, so the snackbar branch is
            // chosen. Every other case switches on updateAvailability, and an unknown availability
            // matches no branch, so nothing happens.
            val state = if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) InstallStatus.DOWNLOADED else appUpdateInfo.updateAvailability()
            when (state) {
                UpdateAvailability.UPDATE_AVAILABLE -> {
                    Log.v("InAppUpdate", "Update available!")
                    val stalenessDays = appUpdateInfo.clientVersionStalenessDays()
                    // In Play Core, 1 is AppUpdateType.IMMEDIATE and 0 is FLEXIBLE. For example,
                    // an update 5 days stale that allows immediate updates goes to the immediate
                    // flow, while one 4 days stale, or with unknown staleness, goes to the
                    // flexible flow.
                    if (stalenessDays != null && stalenessDays >= 5 &&
                        appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        try {
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, activity, 0)
                        } catch (e: IntentSender.SendIntentException) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 0, activity, 0)
                        } catch (e: IntentSender.SendIntentException) {
                            e.printStackTrace()
                        }
                    }
                }
                UpdateAvailability.UPDATE_NOT_AVAILABLE -> Log.v("InAppUpdate", "Update not available")
                UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                    try {
                        // Resumes an immediate update that is already in progress, for example
                        // after the app was reopened during it.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, activity, 0)
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
                InstallStatus.DOWNLOADED -> {
                    // view must be non-null whenever a downloaded update can be reported, or this
                    // line throws.
                    val snackbar = Snackbar.make(view!!, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
                    snackbar.setAction("RESTART", ViewClickListener(appUpdateManager, 6))
                    val color = ContextCompat.getColor(activity, R.color.white_white)
                    // The snackbar's first child is cast to SnackbarContentLayout to reach the
                    // action button and recolor its text.
                    val snackbarView = (snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout
                    snackbarView.actionView.setTextColor(color)
                    snackbar.show()
                }
            }
        }
        // Registered after the success listener; only one of the two runs when the task completes.
        appUpdateInfoTask.addOnFailureListener(ActivityFailureListener(activity))
    }
}
