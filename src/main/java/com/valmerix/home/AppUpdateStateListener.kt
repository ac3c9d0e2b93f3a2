/*
 * Reacts to Play in-app update progress for HomeActivity. When the install status is DOWNLOADED,
 * it shows an indefinite snackbar on the activity's root layout, with a RESTART action handled by
 * HomeMenuClickListener2 using code 1. Every other status is ignored.
 */
package com.valmerix.home

import com.valmerix.R
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

class AppUpdateStateListener(private val activity: HomeActivity) : InstallStateUpdatedListener {

    override fun onStateUpdate(state: InstallState) {
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> {
                val snackbar = Snackbar.make(activity.binding!!.rootLayout, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
                snackbar.setAction("RESTART", HomeMenuClickListener2(activity, 1))
                val color = ContextCompat.getColor(activity, R.color.white_white)
                // The action button is reached through the snackbar view's first child, and the
                // cast throws if that child is not a SnackbarContentLayout.
                val tvAction = ((snackbar.view as android.view.ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView
                tvAction.setTextColor(color)
                snackbar.show()
            }
        }
    }
}
