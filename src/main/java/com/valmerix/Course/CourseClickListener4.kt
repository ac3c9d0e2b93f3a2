/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The constructor
 * stores an integer kind and two untyped references, and onClick picks a branch by kind and casts
 * target and extra to the types that branch expects. A kind paired with the wrong arguments
 * therefore fails only at click time, with a ClassCastException. The branches close a planner
 * sheet, toggle a day checkbox, share text, apply a referral code, forward adapter item clicks,
 * toggle a more or less grid, submit feedback, open login and set a fixed four-star rating. No
 * state is kept between clicks beyond what the passed-in objects hold.
 */
package com.valmerix.Course

import com.valmerix.activity.HomeActivity_Depriicated

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.valmerix.activity.PhoneInputActivity
import com.valmerix.activity.SubscriptionPaymentBaseClass
import com.valmerix.adapter.BundleCourseCardAdapter
import com.valmerix.adapter.DiscussQuestionAdapter
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.BtmSheetBinding
import com.valmerix.databinding.DialogFeedbackNewBinding
import com.valmerix.databinding.RatingBinding
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.AppRatingHelper
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigator
import com.valmerix.util.FeedbackSubmitRunnable
import com.valmerix.util.UserCacheManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * kind is fixed at construction, while target and extra are stored as Any? and only given real
 * types inside onClick.
 */
class CourseClickListener4(val kind: Int, val target: Any?, val extra: Any?) : View.OnClickListener {

    /**
     * Secondary constructor for the login prompt: it builds kind 8 with the activity as target and
     * the sheet as extra, matching the casts in branch 8.
     */
    constructor(bottomSheet: BottomSheetDialog, activity: Activity) : this(8, activity, bottomSheet)

    override fun onClick(v: View?)
    {
        // kind selects which of the shared click handlers runs; target and extra depend on it
        when (kind) {
            0 -> {
                val defaultIndex = CourseActivity.defaultIndex
                val activity = target as CourseActivity
                val extra = extra as BottomSheetDialog
                activity.viewModel.firebaseAnalytics.logEvent("CourseScr_plannerResetCancel", null as Bundle?)
                // Only logs the cancel event and closes the sheet; nothing in the planner is reset
                // here.
                extra.dismiss()
            }
            1 -> {
                val defaultIndex = CourseActivity.defaultIndex
                val target = target as BtmSheetBinding
                // extra is the set of chosen day numbers shared with the sheet's other checkboxes;
                // this branch only ever adds or removes 5.
                val extra = extra as HashSet<Int>
                val checked = target.checkBoxDay5.isChecked
                val day = 5
                if (checked) {
                    // selecting a single day clears the "all days" selection
                    if (target.checkBoxAllDays.isChecked) {
                        // The set is cleared before the add below, so after this tap it holds just
                        // 5 rather than ending up empty.
                        extra.clear()
                        target.checkBoxAllDays.isChecked = false
                    }

                    extra.add(day)
                } else {
                    extra.remove(day)
                }
            }
            2 -> {
                val popupType = HomeActivity_Depriicated.currentPopupType
                val activity = target as HomeActivity_Depriicated
                // Plain-text send intent that setPackage limits to one app package; extra is the
                // message text and may be null.
                val shareIntent = Intent("android.intent.action.SEND")
                shareIntent.setType("text/plain")
                shareIntent.setPackage("com.whatsapp")
                shareIntent.putExtra("android.intent.extra.TEXT", extra as String?)

                try {
                    activity.startActivity(shareIntent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(activity, "Whatsapp have not been installed.", 0).show()
                }
            }
            3 -> {
                val defaultIndex = SubscriptionPaymentBaseClass.defaultIndex
                val paymentActivity = target as SubscriptionPaymentBaseClass
                // The trim predicate it <= ' ' drops spaces and control characters at both ends,
                // so "  AB12 " becomes "AB12".
                val code = (extra as EditText).text.toString().trim { it <= ' ' }
                // A blank entry does nothing: the dialog stays open and no code is applied or
                // logged.
                if (!TextUtils.isEmpty(code as CharSequence)) {
                    if (paymentActivity.dialog != null) {
                        val dialog = paymentActivity.dialog
                        dialog!!.dismiss()
                    }

                    paymentActivity.applyReferralCode(code)
                    val analytics = paymentActivity.firebaseAnalytics
                    analytics.logEvent("Sub_input_have_a_referral_code_apply", null as Bundle?)
                }
            }
            // Passes the holder's current bindingAdapterPosition, not its position at bind time,
            // to the adapter's callback together with the clicked view.
            4 -> (target as DiscussQuestionAdapter).callback
                .onItemClick(
                    (extra as DiscussQuestionAdapter.QuestionViewHolder).bindingAdapterPosition,
                    v
                )
            5 -> {
                val adapter = target as BundleCourseCardAdapter
                val holder = extra as BundleCourseCardAdapter.CourseViewHolder
                // The course is looked up by position at click time, so it matches the list the
                // adapter holds at that moment.
                val courseId = adapter.courses[holder.bindingAdapterPosition].getId().toString()
                val context = adapter.activity
                CourseNavigator.openCourse(context, courseId)
                FirebaseAnalytics.getInstance(context).logEvent("PackageScr_courses_click", null as Bundle?)
            }
            6 -> {
                val defaultPosition = NewCompProfileActivity.DEFAULT_POSITION
                // A BooleanRef lets the flag be a mutable captured value shared with the code that
                // created this listener; each tap flips it.
                val isMoreTeacherCourse = target as Ref.BooleanRef
                val activity = extra as NewCompProfileActivity
                if (isMoreTeacherCourse.element) {
                    // The flag is flipped before the coroutine starts, so a quick second tap takes
                    // the opposite branch.
                    isMoreTeacherCourse.element = false
                    ProgressDialogHelper.showLoading(activity, "Loading...")
                    // The loading dialog is shown first. The task then runs on the main dispatcher
                    // in the activity's lifecycleScope, so it is cancelled if the activity is
                    // destroyed.
                    activity.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = NewCompProfileActivity.ShowLessGridDelayedTask(activity, null)
                    )
                } else {
                    isMoreTeacherCourse.element = true
                    ProgressDialogHelper.showLoading(activity, "Loading...")
                    activity.lifecycleScope.launch(
                        Dispatchers.Main,
                        block = NewCompProfileActivity.ShowMoreGridDelayedTask(activity, null)
                    )
                }
            }
            7 -> {
                val activity = target as Activity
                val extra = extra as DialogFeedbackNewBinding
                val etComment = extra.etComment
                // The keyboard and comment box are hidden on every tap, even when the comment is
                // blank and nothing is sent.
                CommonUtil.hideKeyboard(activity, etComment)
                extra.commentLayout.visibility = View.GONE
                if (!TextUtils.isEmpty(etComment.text.toString().trim() as CharSequence)) {
                    // The isRate5Count flag is written only when launchCount is exactly 5.
                    if (AppRatingHelper.launchCount == 5L) {
                        AppRatingHelper.prefs.edit().putBoolean("isRate5Count", true).apply()
                    }

                    AppRatingHelper.prefs.edit().putFloat("learn_page_rating", 1.0f).apply()
                    extra.noText.visibility = View.VISIBLE
                    extra.starsImage.visibility = View.GONE
                    val analytics = AppRatingHelper.firebaseAnalytics
                    analytics.logEvent("Feedback_Popup_Submit", null as Bundle?)
                    // The star rating is truncated by toInt, so 3.5 stars is sent as 3.
                    CommonUtil.submitFeedback(
                        activity, UserCacheManager(activity).getUserId(),
                        etComment.text.toString().trim(),
                        extra.ratingBar.rating.toInt()
                    )
                    // Handler() binds to the calling thread's looper, which is the UI thread
                    // inside onClick, and runs the runnable 2000 ms after submitting.
                    Handler().postDelayed(FeedbackSubmitRunnable(), 2000L)
                }
            }
            8 -> {
                val bottomSheet = extra as BottomSheetDialog
                val activity = target as Activity
                // The sheet is dismissed before navigating, so it is not left attached to an
                // activity that may finish.
                bottomSheet.dismiss()
                activity.startActivity(Intent(activity, PhoneInputActivity::class.java))
                // Only a PhoneInputActivity finishes itself, so the new instance replaces it; any
                // other screen stays on the back stack.
                if (activity is PhoneInputActivity) activity.finish()
            }
            else -> {
                // Reached for any kind outside 0 to 8, where target must be a RatingBinding and
                // extra an Activity.
                val ratingBinding = target as RatingBinding
                val activity = extra as Activity
                // selectedRating is set before updateRating, so the shared value already holds 4.0
                // when the binding is updated.
                CommonUtil.selectedRating = 4.0f
                CommonUtil.updateRating(4.0f, ratingBinding, activity)
            }
        }
    }
}
