/*
 * Handles clicks in the document viewer's feedback area by action code: 0 finishes the activity, 1
 * submits the typed feedback, and any other code hides the rating container.
 */
package com.valmerix.contentLearn

import com.valmerix.R
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmerix.util.CommonUtil

class DocViewerFeedbackListener(private val activity: DocViewerActivity, val actionCode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionCode) {
            0->{
                activity.finish()
            }

            1->{
                val text: String = activity.mainBinding?.contentActions!!.feedbackInput?.text.toString()
                // Submitting needs non-empty text and activity.isEnabled to be true. isEnabled is
                // cleared right after, so a second tap, until the flag is set again elsewhere,
                // shows the please-give-feedback toast instead of sending again.
                if (!TextUtils.isEmpty(text) && activity.isEnabled) {
                    activity.mainBinding?.contentActions!!.feedbackLayout.visibility = View.GONE
                    activity.isEnabled = false
                    // The text sent is trimmed of characters up to the space code point. The
                    // emptiness check above uses the untrimmed text, so input made only of spaces
                    // passes that check.
                    activity.apiCallForRating(
                        activity.mainBinding?.contentActions!!.feedbackInput!!,
                        activity.mainBinding?.contentActions!!.feedbackInput!!.text.toString().trim { it <= ' ' },
                        false
                    )
                    activity.mainBinding?.contentActions!!.submitButton?.visibility = View.GONE
                    // The keyboard is hidden using the feedback layout, which was set to GONE a
                    // few lines above.
                    CommonUtil.hideKeyboard(activity, activity.mainBinding?.contentActions!!.feedbackLayout!!)
                } else {
                    Toast.makeText(activity, activity.getString(R.string.please_give_feedback),Toast.LENGTH_SHORT).show()
                }
            }

            else->{
                (activity.mainBinding?.contentActions!!.ratingBinding.ratingContainer as ConstraintLayout).visibility =
                    View.GONE
            }
        }
    }

}
