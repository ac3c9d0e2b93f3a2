/*
 * Handles the reply to a class lookup by invite token. On any successful call it first moves the
 * home screen to the discuss page and records the discuss action. It then builds a non-cancelable
 * bottom sheet whose texts and buttons depend on the status code. A 400 reply shows the server
 * message with a single OK button. Any other reply offers to join the class and hands the data to
 * ContentDialogClickListener.
 */
package com.valmerix.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.valmerix.Course.BottomSheetDismissClickListener
import com.valmerix.Course.DialogDismissClickListener
import com.valmerix.R
import com.valmerix.contentLearn.ContentDialogClickListener
import com.valmerix.databinding.DialogClassInviteBinding
import com.valmerix.datamodels.ClassInviteInfo
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Response resolver for looking up a class by its invite token.
 * Shows a bottom sheet to join the group, or an error message.
 */
class ClassInfoResponseResolver(
    private val activity: HomeActivity,
    param: String
) : ResponseResolver<ClassInviteInfo>(activity, "Class_GetClassInfoByToken", param) {

    override fun success(data: ClassInviteInfo?) {
        // Page index 3 of the admin view pager is selected before the body is looked at, so the
        // switch happens even when the sheet is never shown.
        activity.binding!!.adminText.viewPager.currentItem = 3
        activity.binding!!.adminText.discussButton.setText(R.string.discuss)
        activity.binding!!.adminText.discussButton.visibility = View.VISIBLE
        activity.pendingAction = activity.getString(R.string.discuss)

        CommonUtil.trackScreen(activity, "Discuss Tab")

        // From here on the body is required to be non-null.
        val data = data!!

        // Show BottomSheet dialog for both success and error cases
        val bottomBinding = DialogClassInviteBinding.inflate(activity.layoutInflater)
        val bottomSheetDialog = BottomSheetDialog(
            activity,
            R.style.AppBottomSheetDialogTheme2
        )
        bottomSheetDialog.setContentView(bottomBinding.root)
        bottomSheetDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Only status 400 counts as an error, and every other code takes the join branch. The
        // easyMediumHard view gets a dismiss listener after both branches, but in the 400 branch
        // it is invisible, so OK is the only way to close the non-cancelable sheet.
        if (data.statusCode() == 400) {
            // Error case
            bottomSheetDialog.setCancelable(false)
            (bottomBinding.easyMediumHardBinding as TextView).visibility = View.INVISIBLE
            (bottomBinding.titleBinding as TextView).setText(R.string.snap)
            (bottomBinding.testCard as TextView).setText(activity.getString(R.string.ok))
            (bottomBinding.reviseBinding as TextView).setText(CommonUtil.toHtml(data.message()))

            (bottomBinding.testCard as TextView).setOnClickListener(DialogDismissClickListener(bottomSheetDialog, 2))
        } else {
            // Success case
            bottomSheetDialog.setCancelable(false)
            (bottomBinding.titleBinding as TextView).setText(R.string.join_group)
            (bottomBinding.reviseBinding as TextView).setText(
                CommonUtil.toHtml(
                    "${data.className()} \n" +
                            "<font><b> \n${data.classCode()}</b></font>"
                )
            )
            (bottomBinding.testCard as TextView).setOnClickListener(
                ContentDialogClickListener(activity, data, bottomSheetDialog, 2)
            )
        }

        (bottomBinding.easyMediumHardBinding as TextView)
            .setOnClickListener(BottomSheetDismissClickListener(bottomSheetDialog, 2))

        try {
            // Showing a dialog on a finishing or destroyed activity is skipped, and any exception
            // from show() is only printed.
            if (!activity.isFinishing && !activity.isDestroyed) {
                bottomSheetDialog.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Failed calls change nothing: there is no tab switch and no sheet.
     */
    override fun onError(error: APIError) {}
}
