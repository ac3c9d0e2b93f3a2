/*
 * Runs one of nine click actions, picked by the caseId fixed at construction, and casts the two
 * untyped constructor values to the types each case needs. The actions are: sharing from a course
 * screen, toggling calendar day 2 in a shared set, passing an animation click to
 * ContentDisplayActivity, cancelling a share sheet, quitting from an exit dialog, expanding or
 * collapsing two lists, and setting a star rating. Here onClick takes a non-null view, and case 2
 * is the only case that uses it.
 */
package com.valmerix.Course

import com.valmerix.R
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.lifecycleScope
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.BtmSheetBinding
import com.valmerix.databinding.DialogFeedbackNewBinding
import com.valmerix.databinding.MyPurchasesBinding
import com.valmerix.databinding.RatingBinding
import com.valmerix.fragment.LearnFragment
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.ui.activities.NewCompProfileActivity.ShowLessResultsCoroutine
import com.valmerix.ui.activities.NewCompProfileActivity.ShowMoreResultsCoroutine
import com.valmerix.util.AppRatingHelper
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

// Shared click listener; caseId selects which action runs with the two captured values.
class SwitchClickListener(
    private val caseId: Int,
    private val first: Any,
    private val second: Any
) : View.OnClickListener {

    override fun onClick(view: View) {

        // A caseId outside 0 to 7 takes the else branch, which sets a one-star rating.
        when (caseId) {
            0 -> {
                val activity = first as CourseActivity
                val bottomSheetDialog = second as BottomSheetDialog
                activity.viewModel.firebaseAnalytics.logEvent("Share_popup1_whatsapp", null)
                bottomSheetDialog.dismiss()
                // TextUtils.isEmpty is true for null or an empty link, and then fetchShareLink is
                // called; otherwise the stored link goes straight to takeAndShareScreenshot and no
                // fetch is made.
                if (TextUtils.isEmpty(activity.shareLink)) {
                    activity.fetchShareLink(1, 50, true)
                } else {
                    activity.takeAndShareScreenshot(1, activity.shareLink)
                }
            }
            1 -> {
                val btmSheetBinding = first as BtmSheetBinding
                @Suppress("UNCHECKED_CAST")
                val calenderDays = second as HashSet<Int>
                // The set follows the same rule as the day-4 box in ActionClickListener5, with 2
                // as the day number: checking clears the set if all-days was on, unchecking
                // removes only 2.
                if (btmSheetBinding.cbDay2.isChecked) {
                    val allDays = btmSheetBinding.cbAllDays
                    // Picking a single day replaces the "all days" choice.
                    if (allDays.isChecked) {
                        calenderDays.clear()
                        allDays.isChecked = false
                    }
                    calenderDays.add(2)
                } else {
                    calenderDays.remove(2)
                }
            }
            2 -> {
                // The tapped view is passed on together with the Animation, so the static handler
                // can act on the exact view that was clicked.
                ContentDisplayActivity.onCreateClick24(first as ContentDisplayActivity, second as Animation, view)
            }
            3 -> {
                val activity = first as DocViewerActivity
                val bottomSheetDialog = second as BottomSheetDialog
                // Cancelling only logs the event and closes the sheet; nothing else is started.
                activity.mContVModel.firebaseAnalytics.logEvent("Share_popup1_cancel", null)
                bottomSheetDialog.dismiss()
            }
            4 -> {
                val fragment = (first as LearnFragment.LearnFragmentClickHandler).fragment
                // The fragment may be detached by the time the button is tapped, so the whole quit
                // path is skipped unless it is added and still holds an activity.
                if (fragment.isAdded && fragment.mActivity != null) {
                    val bundle = Bundle()
                    // second carries the type string that is logged with the quit event.
                    bundle.putString("type", second as String)
                    fragment.mFirebaseAnalytics.logEvent("Act_checklist_Exitpop_quit", bundle)
                    // The exit dialog is dismissed only while it is showing, and always before the
                    // host activity finishes.
                    if (fragment.exitDialog.isShowing) {
                        fragment.exitDialog.dismiss()
                    }
                    fragment.mActivity?.finish()
                }
            }
            5 -> {
                val isShowMoreAllBuyTogether = first as Ref.BooleanRef
                val activity = second as MyPurchasesActivityK
                val buyTogetherList = activity.buyTogetherList
                // true means the list is collapsed now, so this click expands it and flips the
                // flag; the next click takes the else branch.
                if (isShowMoreAllBuyTogether.element) {
                    isShowMoreAllBuyTogether.element = false
                    try {
                        val viewMoreText = (activity.binding as MyPurchasesBinding).tvBuyTogetherViewMore
                        viewMoreText.text = activity.getString(R.string.view_less)
                        viewMoreText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_blue, 0)
                        // itemLimit is raised to the full list size, and notifyDataSetChanged then
                        // makes the list rebind all rows under the new limit.
                        activity.buyTogetherAdapter?.itemLimit = buyTogetherList.size
                        activity.buyTogetherAdapter?.notifyDataSetChanged()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    isShowMoreAllBuyTogether.element = true
                    try {
                        val viewMoreText = (activity.binding as MyPurchasesBinding).tvBuyTogetherViewMore
                        viewMoreText.text = activity.getString(R.string.view_more)
                        viewMoreText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
                        // Collapsed list shows at most five items.
                        if (buyTogetherList.size > 5) {
                            activity.buyTogetherAdapter?.itemLimit = 5
                        } else {
                            activity.buyTogetherAdapter?.itemLimit = buyTogetherList.size
                        }
                        activity.buyTogetherAdapter?.notifyDataSetChanged()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            6 -> {
                val isShowMore = first as Ref.BooleanRef
                val activity = second as NewCompProfileActivity
                if (isShowMore.element) {
                    // Only expanding is logged to analytics; collapsing logs nothing.
                    FirebaseAnalytics.getInstance(activity).logEvent("OtherProfile_TopScore_viewmore_click", null)
                    isShowMore.element = false
                    ProgressDialogHelper.show(activity, "Loading...")
                    // The progress dialog appears first, and the coroutine runs in the activity's
                    // lifecycleScope on the main dispatcher, so it is cancelled if the activity is
                    // destroyed.
                    activity.lifecycleScope.launch(Dispatchers.Main, block = ShowMoreResultsCoroutine(activity))
                } else {
                    isShowMore.element = true
                    ProgressDialogHelper.show(activity, "Loading...")
                    activity.lifecycleScope.launch(Dispatchers.Main, block = ShowLessResultsCoroutine(activity))
                }
            }
            7 -> {
                val dialogFeedbackNewBinding = first as DialogFeedbackNewBinding
                val activity = second as Activity
                // Case 7 passes 3 stars to AppRatingHelper, while the else branch stores and draws
                // 1.0 through CommonUtil.
                AppRatingHelper.updateStars(3, activity, dialogFeedbackNewBinding)
            }
            else -> {
                val ratingBinding = first as RatingBinding
                val activity = second as Activity
                CommonUtil.selectedRating = 1.0f
                CommonUtil.updateRatingStars(1.0f, ratingBinding, activity)
            }
        }
    }
}
