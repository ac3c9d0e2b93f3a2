/*
 * Runs one of nine click actions, picked by the caseId fixed at construction. Each case casts the
 * two untyped constructor values to the concrete types it expects before acting on them. The
 * actions are: resetting a planner, toggling calendar day 4 in a shared set, sharing text through
 * a chooser, opening a bundled course, handing a purchase to a callback, opening a report sheet,
 * expanding or collapsing a profile list, and setting a star rating. The caller must pair each
 * caseId with values of matching types, because a mismatch throws ClassCastException only when the
 * click happens.
 */
package com.valmerix.Course

import com.valmerix.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.valmerix.activity.HomeActivity_Depriicated
import com.valmerix.adapter.BundleAdapter
import com.valmerix.adapter.BundleAdapter.PackageCourseViewHolder
import com.valmerix.databinding.BtmSheetBinding
import com.valmerix.databinding.DialogFeedbackNewBinding
import com.valmerix.databinding.FeedbackBottomDialogBinding
import com.valmerix.databinding.RatingBinding
import com.valmerix.home.HomeActivity
import com.valmerix.home.OfferDialogClickListener
import com.valmerix.home.EditTextClickListener
import com.valmerix.model.PurchasesData
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.ui.activities.NewCompProfileActivity.ShowLessDelayedTask
import com.valmerix.ui.activities.NewCompProfileActivity.ShowMoreListDelayedTask
import com.valmerix.util.AppRatingHelper
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

// Shared click listener; caseId selects which action runs with the two captured values.
class ActionClickListener5(
    private val caseId: Int,
    private val first: Any,
    private val second: Any
) : View.OnClickListener {

    /**
     * view is nullable and no case reads it, so each case works only from first and second,
     * whatever view the listener is attached to.
     */
    override fun onClick(view: View?) {

        // A caseId outside 0 to 7 falls to the else branch, which runs the three-star rating path.
        when (caseId) {
            0 -> {
                val activity = first as CourseActivity
                val bottomSheetDialog = second as BottomSheetDialog
                // Logging goes through the FirebaseAnalytics held by the activity's view model,
                // not a fresh getInstance call as in case 3.
                activity.viewModel.firebaseAnalytics.logEvent("CourseScr_plannerResetCreate", null)
                bottomSheetDialog.dismiss()
                activity.resetAndCreatePlanner()
            }
            1 -> {
                val btmSheetBinding = first as BtmSheetBinding
                @Suppress("UNCHECKED_CAST")
                val calenderDays = second as HashSet<Int>
                // A CheckBox toggles itself before the listener runs, so isChecked already holds
                // the new state. Example: with all-days on and the set {1,2,3}, checking day 4
                // clears the set and adds 4, giving {4}; unchecking it then gives {}.
                if (btmSheetBinding.cbDay4.isChecked) {
                    val allDays = btmSheetBinding.cbAllDays
                    // Picking a single day replaces the "all days" choice.
                    if (allDays.isChecked) {
                        calenderDays.clear()
                        allDays.isChecked = false
                    }
                    calenderDays.add(4)
                } else {
                    calenderDays.remove(4)
                }
            }
            2 -> {
                val context: Context = first as HomeActivity_Depriicated
                val intent = Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                intent.putExtra("android.intent.extra.TEXT", second as String)
                // resolveActivity returns null when no installed app handles a text/plain SEND
                // intent, and then a long toast is shown instead of an empty chooser.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(Intent.createChooser(intent, "Share using"))
                } else {
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                }
            }
            3 -> {
                val adapter = first as BundleAdapter
                val holder = second as PackageCourseViewHolder
                // The position is read at click time, so it follows rows that moved after binding;
                // bundleList must be non-null here or the !! throws.
                val course = adapter.bundleList!![holder.bindingAdapterPosition]
                // The numeric id is turned into text before it is handed to
                // CourseNavigator.openCourse.
                val courseId = course.id.toString()

                val activity = adapter.activity
                CourseNavigator.openCourse(activity, courseId)

                FirebaseAnalytics.getInstance(activity).logEvent("PackageScr_courses_click", null)
            }
            4 -> {
                val purchaseData = first as PurchasesData
                // The cast cannot check the function's parameter type at runtime, and whatever the
                // callback returns is discarded.
                val onExtendOrRenewCLick = second as Function1<PurchasesData?, *>
                if (purchaseData.isRenewable) {
                    onExtendOrRenewCLick(purchaseData)
                } else {
                    onExtendOrRenewCLick(purchaseData)
                }
            }
            5 -> {
                val activity = first as HomeActivity
                val bottomSheetDialog = second as BottomSheetDialog
                activity.viewModel.firebaseAnalytics.logEvent("Popup_NeedHelp_Report_click", null)
                bottomSheetDialog.dismiss()
                // The report sheet is built from mActivity, so both !! calls throw if mActivity is
                // null when the click happens.
                val reportBinding = FeedbackBottomDialogBinding.inflate(activity.mActivity!!.layoutInflater)
                val reportDialog = BottomSheetDialog(activity.mActivity!!)
                reportDialog.setContentView(reportBinding.rootLayout)
                reportBinding.ivClose.setOnClickListener(OfferDialogClickListener(activity, reportDialog, 0))
                reportBinding.etDescription.setOnClickListener(EditTextClickListener())
                // Submit gets the new binding, the activity and the new dialog, passed to
                // DialogActionClickListener with case 4.
                reportBinding.btnSubmit.setOnClickListener(DialogActionClickListener(reportBinding, activity, reportDialog, 4))
                // The sheet opens fully expanded instead of at its peek height, so the whole form
                // is visible at once.
                reportDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                reportDialog.show()
            }
            6 -> {
                // The BooleanRef is shared with whoever built this listener, so the flip survives
                // across clicks: true makes this click expand the list, false makes it collapse.
                val isCollapsed = first as Ref.BooleanRef
                val activity = second as NewCompProfileActivity
                if (isCollapsed.element) {
                    isCollapsed.element = false
                    ProgressDialogHelper.show(activity, "Loading...")
                    // The progress dialog is shown before the task starts; launching in
                    // lifecycleScope on the main dispatcher cancels the task if the activity is
                    // destroyed.
                    activity.lifecycleScope.launch(Dispatchers.Main, block = ShowMoreListDelayedTask(activity))
                } else {
                    isCollapsed.element = true
                    ProgressDialogHelper.show(activity, "Loading...")
                    activity.lifecycleScope.launch(Dispatchers.Main, block = ShowLessDelayedTask(activity))
                }
            }
            7 -> {
                val dialogFeedbackNewBinding = first as DialogFeedbackNewBinding
                val activity = second as Activity
                // The star values are fixed: case 7 passes 5 to AppRatingHelper, while the else
                // branch stores and draws 3.0.
                AppRatingHelper.updateStars(5, activity, dialogFeedbackNewBinding)
            }
            else -> {
                val ratingBinding = first as RatingBinding
                val activity = second as Activity
                // selectedRating is a shared field on CommonUtil and is set before the stars are
                // redrawn, so later readers see 3.0 after this click.
                CommonUtil.selectedRating = 3.0f
                CommonUtil.updateRatingStars(3.0f, ratingBinding, activity)
            }
        }
    }
}

/**
 * The private alias gives this file a short name for the customViews ProgressDialogHelper used in
 * case 6.
 */
private typealias ProgressDialogHelper = com.valmerix.customViews.ProgressDialogHelper
