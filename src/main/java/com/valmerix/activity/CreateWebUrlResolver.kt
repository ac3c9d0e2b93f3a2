/*
 * Handles the CreateWebUrl API response for TestInstructionsActivity. On success it dismisses the
 * loader and stores the returned URL as the activity's description. It then either adds a calendar
 * entry (action 1) or hands the URL to the share helper for any other action. An empty URL or an
 * API error shows a generic toast instead. A small extension sets the share text on the screenshot
 * detection delegate.
 */
package com.valmerix.activity

import com.valmerix.R
import android.app.Activity
import android.text.TextUtils
import android.widget.Toast
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class CreateWebUrlResolver(@JvmField val activityReference: TestInstructionsActivity, activity: Activity, key: String, @JvmField val action: Int) : ResponseResolver<ApiResponse>(activity, false, true, "CreateWebUrl", key) {
    override fun success(model: ApiResponse?) {
        ProgressDialogHelper.dismissLoading()
        if (!TextUtils.isEmpty(model!!.getUrl())) {
            val riseAndShine = model.getUrl()
            activityReference.description = riseAndShine
            if (action == 1) {
                TestInstructionsActivity.addToCalendar(activityReference)
            } else {
                activityReference.helper.setShareText(riseAndShine)
            }
        } else
            Toast.makeText(activityReference, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
    }

    override fun onError(error: APIError?) {
        Toast.makeText(activityReference, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
    }
}

fun com.valmerix.util.ScreenshotDetectionDelegate.setShareText(text: String?) {
    shareText = text
}
