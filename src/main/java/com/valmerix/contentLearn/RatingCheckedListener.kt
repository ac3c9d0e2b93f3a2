/*
 * Reacts to the rating radio group in the document feedback sheet. Poor and average store ratings
 * 1 and 3 and swap the buttons for the comment field. Excellent stores 5, closes the sheet, then
 * either logs a store-rating prompt or thanks the user and offers sharing, and finally sends and
 * caches the rating. The sheet is reached through a Ref.ObjectRef, so its element must be set
 * before excellent is checked.
 */
package com.valmerix.contentLearn

import com.valmerix.R
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast
import com.valmerix.commondialog.DoubleButtonDialogHelper
import com.valmerix.databinding.BottomPdfFeedbackDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

class RatingCheckedListener(
    private val activity: DocViewerActivity,
    private val feedbackDialogBinding: BottomPdfFeedbackDialogBinding,
    private val bottomSheetDialog: Ref.ObjectRef<BottomSheetDialog>
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        with(activity) {
            val poorRatingButton = R.id.rbPoor
            val averageRatingButton = R.id.rbAverage
            val excellentRatingButton = R.id.rbExcellent
            val commentEditText = feedbackDialogBinding.commentEditText
            val commentLayout = feedbackDialogBinding.commentLayout
            val ratingGroup = feedbackDialogBinding.ratingGroup
            // IDs that match no branch are ignored; only the excellent branch calls
            // apiCallForRating here, while poor and average just record the value and open the
            // comment field.
            when (checkedId) {
                poorRatingButton -> {
                    mContVModel.contentRating = 1
                    ratingGroup.visibility = View.GONE
                    commentLayout.visibility = View.VISIBLE
                    commentEditText.requestFocus()
                }
                averageRatingButton -> {
                    mContVModel.contentRating = 3
                    ratingGroup.visibility = View.GONE
                    commentLayout.visibility = View.VISIBLE
                    commentEditText.requestFocus()
                }
                excellentRatingButton -> {
                    // The sheet is dismissed first; the views changed after this belong to the
                    // dismissed sheet.
                    bottomSheetDialog.element!!.dismiss()
                    commentLayout.visibility = View.GONE
                    mContVModel.contentRating = 5
                    // A rating_count below 3 (a missing key reads as 0) takes the store-rating
                    // path; 3 or more shows the thank-you toast and the share offer.
                    if (mContVModel.defaultPreferences.getInt("rating_count", 0) < 3) {
                        val bundle = Bundle()
                        // Content type "c" or "v", in any case, counts as video; every other value
                        // is labelled a document.
                        if (mContVModel.contentType.equals("c", true) || mContVModel.contentType.equals(
                                "v",
                                true
                            )
                        ) {
                            bundle.putString("Screen_Name", "Video Screen")
                        } else {
                            bundle.putString("Screen_Name", "Document Screen")
                        }
                        mContVModel.firebaseAnalytics.logEvent("PlayStore_Rating_Shown", bundle)
                        ratingGroup.visibility = View.GONE
                    } else {
                        Toast.makeText(this, R.string.feedback_success_message, Toast.LENGTH_LONG).show()
                        feedbackDialogBinding.cardView.visibility = View.GONE
                        if (mContVModel.contentType.equals("c", true) || mContVModel.contentType.equals("v", true)) {
                            mContVModel.firebaseAnalytics.logEvent("VidScr_share_after_rating", null)
                        } else {
                            mContVModel.firebaseAnalytics.logEvent("DocScr_share_after_rating", null)
                        }
                        // The share prompt has a null title and false as its fifth argument, and
                        // ShareDialogListener handles its buttons.
                        DoubleButtonDialogHelper(this).showDoubleButtonDialog(
                            null,
                            "Want to share it with a friend?",
                            getString(R.string.share),
                            getString(R.string.cancel),
                            false,
                            ShareDialogListener(this)
                        )
                    }
                    // Runs after either path, with the same empty string and false used by the
                    // mode-0 feedback click.
                    apiCallForRating(commentEditText, "", false)
                    cacheRatingForContent()
                }
            }
        }
    }

    /**
     * Wraps a plain dialog in a Ref.ObjectRef so both construction styles reach the same primary
     * constructor.
     */
    constructor(activity: DocViewerActivity, feedbackDialogBinding: BottomPdfFeedbackDialogBinding, bottomSheetDialog: BottomSheetDialog) :
        this(activity, feedbackDialogBinding, Ref.ObjectRef<BottomSheetDialog>().apply { element = bottomSheetDialog })
}
