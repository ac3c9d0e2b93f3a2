/*
 * Handles the report-user reply for NewCompProfileActivity. On success it shows a long
 * confirmation toast. Its behaviour matches ReportUserResolver, including the same
 * "SaveReportUser" tag passed to ResponseResolver.
 */
package com.valmerix.ui.activities

import android.widget.Toast
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

internal class ReportUserResolverAlt(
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
     * Left empty, so an APIError triggers nothing from this override.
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
