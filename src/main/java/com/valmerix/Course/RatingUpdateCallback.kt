/*
 * Reacts to the UpdateCourseRating response for the rating the user gave. On success it resets
 * maxItemsFlow to 0 and sets isFirstLaunch. A 5-star rating then sets maxItemsFlow to 1, while any
 * other rating shows a feedback sheet that closes after 2000 ms. An error sets isFirstLaunch to
 * false.
 */
package com.valmerix.Course

import com.valmerix.R
import android.os.Handler
import android.view.View
import com.valmerix.databinding.ChaptersOrFeedbackBinding
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.google.android.material.bottomsheet.BottomSheetDialog

class RatingUpdateCallback(private val activity: CourseActivity, private val rating: Float, s: String) : ResponseResolver<ApiResponse?>(activity, "UpdateCourseRating", s) {
    override fun success(r: ApiResponse?) {
        activity.viewModel.maxItemsFlow.value = 0
        activity.isFirstLaunch = true
        // This is an exact float comparison, so 4.9f takes the feedback path.
        if (rating == 5f) {
            activity.viewModel.maxItemsFlow.value = 1
        } else {
            val binding = ChaptersOrFeedbackBinding.inflateFeedback(activity.hostActivity.layoutInflater)
            val dialog = BottomSheetDialog(activity.hostActivity)
            binding.content.visibility = View.VISIBLE
            binding.content.text = activity.hostActivity.resources.getString(R.string.your_feedback_matters_to_us2)
            dialog.setContentView(binding.root)
            // The sheet is shown only while the activity is neither finishing nor destroyed,
            // because showing a dialog on a dead window can throw.
            if (!activity.isFinishing && !activity.isDestroyed) {
                dialog.show()
                Handler().postDelayed(DialogDismissTask(dialog, 0), 2000)
            }
        }
    }

    override fun onError(error: APIError) {
        activity.isFirstLaunch = false
    }
}
