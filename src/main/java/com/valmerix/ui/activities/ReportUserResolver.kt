/*
 * Handles the reply to the report-user request for NewCompProfileActivity. A successful
 * ApiResponse shows a long confirmation toast, while an APIError is ignored by this class.
 */
package com.valmerix.ui.activities

import android.widget.Toast
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

internal class ReportUserResolver(
    private val activity: NewCompProfileActivity,
    errorMsg: String?
) : ResponseResolver<ApiResponse>(
    activity,
    true,
    true,
    "SaveReportUser",
    errorMsg
) {

    /**
     * Left empty, so an APIError causes no action or message from this override.
     */
    override fun onError(error: APIError) {
        // Errors are not handled here.
    }

    override fun success(data: ApiResponse) {
        Toast.makeText(
            activity,
            "You have reported this user successfully",
            Toast.LENGTH_LONG
        ).show()
    }
}
