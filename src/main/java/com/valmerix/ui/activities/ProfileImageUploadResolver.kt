/*
 * Handles the result of the addProfileImage upload. Both outcomes first dismiss the loading dialog
 * and remove the activity's pending loading, timeout, retry and deferred runnables from their
 * handlers, so none of them fires after the response. On success the image is marked as updated,
 * and either an error dialog or a confirmation dialog is shown. On failure a two-button dialog is
 * shown, and its callback hands the chosen image back to the activity.
 */
package com.valmerix.ui.activities

import android.text.TextUtils
import com.valmerix.R
import com.valmerix.activity.ProfileUpdateListener
import com.valmerix.commondialog.DoubleButtonDialogHelper
import com.valmerix.commondialog.SimpleDialogHelper
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.ProfileImageData
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

internal class ProfileImageUploadResolver(private val activity: EditProfileActivityKot, params: String?) :
    ResponseResolver<ProfileImageData?>(activity, "addProfileImage", params) {
    override fun success(t: ProfileImageData?) {
        // This is set before the payload is checked, so it stays true even when the dialog below
        // reports an error.
        activity.profileImageUpdated = true
        val dialogHelper = SimpleDialogHelper(activity)

        ProgressDialogHelper.dismissLoading()
        activity.loadingRunnable?.let { activity.handler?.removeCallbacks(it) }
        activity.timeoutRunnable?.let { activity.handler?.removeCallbacks(it) }
        activity.retryRunnable?.let { activity.handler?.removeCallbacks(it) }
        activity.deferredAction?.let { activity.mainHandler?.removeCallbacks(it) }
        // Both fields of the result must be non-empty. A null result also counts as empty.
        if (TextUtils.isEmpty(t?.a()) || TextUtils.isEmpty(t?.b())) {
            dialogHelper.showMessageDialog(
                activity.getString(R.string.error),
                activity.getString(R.string.something_went_wrong),
                activity.getString(R.string.ok), false, { }
            )
        } else {
            dialogHelper.showMessageDialog(
                null,
                "Profile image updated successfully.",
                activity.getString(R.string.ok), true, ProfileUpdateListener(activity, t)
            )
        }
    }

    override fun onError(error: APIError) {
        ProgressDialogHelper.dismissLoading()
        activity.loadingRunnable?.let { activity.handler?.removeCallbacks(it) }
        activity.timeoutRunnable?.let { activity.handler?.removeCallbacks(it) }
        activity.retryRunnable?.let { activity.handler?.removeCallbacks(it) }
        activity.deferredAction?.let { activity.mainHandler?.removeCallbacks(it) }

        // Shows the error's message, and ProfileImagePickCallback handles the buttons.
        DoubleButtonDialogHelper(activity).showDoubleButtonDialog(
            activity.getString(R.string.error),
            error.a(),
            activity.getString(R.string.retry),
            activity.getString(R.string.cancel),
            true,
            ProfileImagePickCallback(activity)
        )
    }
}
