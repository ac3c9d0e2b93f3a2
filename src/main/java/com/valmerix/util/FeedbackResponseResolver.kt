/*
 * Handles the reply to a saved error report: status 406 shows a warning dialog with the server's
 * message, status 200 shows a thank-you toast, and API errors are dropped.
 */
package com.valmerix.util

import android.app.Activity
import android.widget.Toast
import com.valmerix.R
import com.valmerix.commondialog.SimpleDialogHelper
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class FeedbackResponseResolver(val activity: Activity, tag: String) :
    ResponseResolver<ApiResponse>(activity, false, true, "Forum_SaveErrorReports", tag) {
    override fun success(t: ApiResponse?) {
        val c = activity
        // A null body or any other status leads to no dialog and no toast.
        if (t?.getStatus() == 406) {
            SimpleDialogHelper(c).showMessageDialog(
                c.getString(R.string.warning),
                t.getMessage(),
                c.getString(R.string.okay),
                false
            ) { }
        } else if (t?.getStatus() == 200) {
            Toast.makeText(c, "Thank You for your feedback!", Toast.LENGTH_LONG).show()
        }
    }

    override fun onError(error: APIError) {
        // Errors are ignored
    }
}
