/*
 * Handles the Retrofit result of a leave-category request made from LearnFragmentNew. On success
 * it wipes the locally stored category data and restarts HomeActivity as a fresh task. On a
 * network failure or an unsuccessful HTTP status it shows a retry toast and dismisses the loading
 * dialog.
 */
package com.valmerix.fragment

import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.ApiResponse
import com.valmerix.home.HomeActivity
import com.valmerix.util.CommonUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeaveCategoryCallback(val fragment: LearnFragmentNew): Callback<ApiResponse> {
    override fun onFailure(call: Call<ApiResponse>, throwable: Throwable) {
        Log.e("lllll", "" + throwable.localizedMessage)
        Toast.makeText(fragment.activity, "Failed to leave category, Try again!", Toast.LENGTH_SHORT).show()
        ProgressDialogHelper.dismissLoading()
    }

    /**
     * A non-successful response shows a toast and dismisses the loading dialog here; only
     * transport failures reach onFailure.
     */
    override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
        if (response.isSuccessful) {
            // Stored category data is cleared before HomeActivity launches, so the new screen
            // starts without the category that was just left.
            CommonUtil.clearCategoryData(fragment.learnViewModel.defaultPreferences, fragment.mContext?.contentResolver!!)
            val intent = Intent(fragment.requireActivity(), HomeActivity::class.java)
            intent.putExtra("showInfinityPopup", false)
            // CLEAR_TASK combined with NEW_TASK discards the current task, leaving HomeActivity as
            // its only activity.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            fragment.startActivity(intent)
        } else {
            Toast.makeText(fragment.activity, "Failed to leave category, Try again!", Toast.LENGTH_SHORT).show()
            ProgressDialogHelper.dismissLoading()
        }
    }
}
