/*
 * Handles the document viewer's display-option and rating clicks by action code. Code 0 opens the
 * text-size dialog for a user with an active subscription to the course, and the unlock dialog
 * otherwise. Code 1 shows the feedback, rating and remaining-options views and hides the view-more
 * card. Any other code hides the rating container, updates share preferences and shares a deep
 * link.
 */
package com.valmerix.contentLearn

import android.os.Build
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmerix.util.CommonUtil

class DocViewerOptionsListener (private val activity: DocViewerActivity, val actionCode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionCode) {
            0->{
                // The value is compared with true, so a null LiveData value counts as not
                // subscribed.
                if (activity.mContVModel.isActiveSubscriptionOfCourseID.value == true) {
                    // A subscribed user on an API level below 23 gets no dialog at all, because
                    // neither branch opens one for them.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activity.showTextSizeDialog()
                    }
                } else {
                    activity.showUnlockDialog(1, "Unlock Display Settings")
                }

            }

            1->{
                activity.mContVModel.firebaseAnalytics.logEvent("DocScr_Options_view_more", null)
                activity.mainBinding?.contentActions!!.feedbackLayout?.visibility = View.VISIBLE
                activity.mainBinding?.cvViewMoreOthers?.visibility = View.GONE
                activity.showRatingLayout()
                activity.mainBinding?.llRemainingOtherOptions?.visibility = View.VISIBLE
            }

            else->{
                (activity.mainBinding?.contentActions!!.ratingBinding.ratingContainer as ConstraintLayout).visibility = View.GONE
                val defaultPreferences = activity.mContVModel.defaultPreferences
                CommonUtil.updateSharePreferences(activity, defaultPreferences)
                // Share preferences are written through CommonUtil before shareDeepLink is called.
                activity.shareDeepLink(0, 49)
            }
        }
    }

}
