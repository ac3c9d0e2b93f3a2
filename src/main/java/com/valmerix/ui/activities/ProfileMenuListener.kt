/*
 * Handles the other user's profile menu and the taps on that profile's course list. Block or
 * unblock and follow each show a loading indicator and launch their API call in the activity's
 * lifecycle scope, so the calls stop with the activity. Report builds a dialog from
 * ReportUserBinding and stores it in the activity's progressDialog field. A course tap opens the
 * course found at that position in the activity's allCourses list.
 */
package com.valmerix.ui.activities

import com.valmerix.R
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import com.valmerix.callback.ItemClickCallback
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.ReportUserBinding
import com.valmerix.util.CourseNavigator
import com.valmerix.util.ToastHelper
import com.valmerix.Course.ActivityClickListener
import com.valmerix.Course.RouteClickListener
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ProfileMenuListener(private val activity: NewCompProfileActivity) : PopupMenu.OnMenuItemClickListener, ItemClickCallback {

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        // Returning true marks the item as handled, and false passes unknown items on.
        return when (menuItem.itemId) {
            R.id.action_block -> {
                ProgressDialogHelper.showLoading(activity, "Loading...")
                // Only an explicit true starts the block call. False or null starts the unblock
                // call.
                if (activity.isUnblocked == true) {
                    activity.lifecycleScope.launch {
                        BlockUserApiCall(activity)
                    }
                } else {
                    activity.lifecycleScope.launch {
                        UnBlockUserApiCall(activity)
                    }
                }
                true
            }

            R.id.action_report -> {
                val binding = ReportUserBinding.inflate(activity.layoutInflater)

                binding.ivClose.setOnClickListener(ActivityClickListener(activity, 9))
                (binding.ivCalender as TextView).setOnClickListener(RouteClickListener(10, binding, activity))

                val alertDialogBuilder = AlertDialog.Builder(activity)
                alertDialogBuilder.setView(binding.rootGroup as LinearLayout)
                alertDialogBuilder.setCancelable(true)

                // Storing the dialog on the activity replaces whatever dialog that field held
                // before.
                activity.progressDialog = alertDialogBuilder.create()
                try {
                    // Showing a dialog on a finishing or destroyed activity fails, so the dialog
                    // is only shown while the activity is alive.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        activity.progressDialog?.show()
                        if (activity.progressDialog?.window != null) {
                            // A transparent background inset by 20 pixels on each side leaves a
                            // margin around the dialog content.
                            val insetDrawable = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20)
                            activity.progressDialog?.window?.setBackgroundDrawable(insetDrawable)
                        }
                    }
                } catch (e: Exception) {
                    // Failures while showing are printed and swallowed, so the item still reports
                    // as handled.
                    e.printStackTrace()
                }
                true
            }

            R.id.action_follow -> {
                ProgressDialogHelper.showLoading(activity, "Loading...")
                activity.firebaseAnalytics.logEvent("OtherProfile_follow_btn_click", null)
                val currentUser = activity.userCacheManager.getUserProfile()
                // Without another user's info or a logged-in current user, no call is launched, so
                // the loading indicator is dismissed here directly.
                if (activity.otherUserInfo == null || currentUser == null || !currentUser.isLoggedIn()) {
                    ProgressDialogHelper.dismissLoading()
                    ToastHelper.showMessage(activity, "")
                } else {
                    activity.lifecycleScope.launch {
                        FollowUnFollowApiCall(activity)
                    }
                }
                true
            }

            else -> false
        }
    }

    override fun onItemClick(position: Int, clickTypeId: View) {
        FirebaseAnalytics.getInstance(activity).logEvent("TeacherProfile_Courses", null)
        // The position indexes straight into allCourses, so it must be within that list's range.
        CourseNavigator.openCourse(activity, activity.allCourses[position].getCourseId().toString())

    }
}
