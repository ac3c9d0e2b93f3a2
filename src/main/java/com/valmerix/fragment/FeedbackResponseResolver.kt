/*
 * Handles the reply to a feedback request: either outcome closes the feedback sheet, and a success
 * also raises a rating-dialog counter and, when the fragment is still attached, shows a short
 * thank-you sheet built from the same feedback layout. The counter lives in the fragment view
 * model's default preferences under RATINGDIALOG_COUNT.
 */
package com.valmerix.fragment

import com.valmerix.R
import android.os.Handler
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.valmerix.StyleResources
import com.valmerix.databinding.DialogFeedbackNewBinding
import com.valmerix.datamodels.ApiResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.google.android.material.bottomsheet.BottomSheetDialog

class FeedbackResponseResolver(
    private val dialog: BottomSheetDialog,
    private val fragment: LearnFragmentNew,
    activity: FragmentActivity?,
    source: String?) : ResponseResolver<ApiResponse?>(activity, true, true, "AddFeedback", source) {
    override fun onError(error: APIError) {
        dialog.dismiss()
    }

    override fun success(response: ApiResponse?) {
        dialog.dismiss()
        val ISRATINGDIALOGSHOW_COUNT =
            fragment.learnViewModel.defaultPreferences.getInt("RATINGDIALOG_COUNT", 0)
        // The count goes up before the attachment check, so it is recorded even when no thank-you
        // sheet can be shown; a missing key reads as 0, so the first success stores 1, and commit
        // writes it synchronously.
        fragment.learnViewModel.defaultPreferences.edit().putInt("RATINGDIALOG_COUNT", ISRATINGDIALOGSHOW_COUNT + 1).commit()
        // requireActivity below throws once the fragment is detached, so the sheet is built only
        // while the fragment is added.
        if (!fragment.isAdded) return
        val message = fragment.getString(R.string.our_team_will_reach_out)
        val viewBinding = DialogFeedbackNewBinding.inflate(
            fragment.requireActivity().layoutInflater
        )

        val alertDialog =
            BottomSheetDialog(fragment.requireActivity(), StyleResources.AppBottomSheetDialogTheme3)
        // Of the layout's sections only the thank-you one stays visible, with its own image and
        // texts.
        viewBinding.ratingLayout.visibility = View.GONE
        viewBinding.likeAppLayout.visibility = View.GONE
        viewBinding.commentLayout.visibility = View.GONE
        viewBinding.thankYouLayout.visibility = View.VISIBLE
        viewBinding.starsImage.setImageResource(R.drawable.ic_feedback_new)

        if (message != null) {
            viewBinding.noText.text = message
            viewBinding.subTitle.text = "Your call is scheduled"
        }
        alertDialog.setContentView(viewBinding.rootView)

        val mListener: View.OnClickListener = LearnPanelClickListener(fragment, 1)
        viewBinding.ratingImage5.setOnClickListener(mListener)

        // Any exception from show is printed and swallowed, and the delayed dismiss below is still
        // posted.
        try {
            if (!fragment.requireActivity().isFinishing && !fragment.requireActivity().isDestroyed)
                alertDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The sheet closes itself after 4000 ms, unless its activity has gone by then.
        val hostActivity = fragment.requireActivity()
        Handler().postDelayed({ if (!hostActivity.isFinishing && !hostActivity.isDestroyed) alertDialog.dismiss() }, 4000)
    }
}
