/*
 * Dispatches clicks for many screens through one View.OnClickListener, choosing the branch by an
 * integer kind fixed at construction. Activities, fragments and dialogs all implement
 * View.OnCreateContextMenuListener, so that type lets the single owner field hold any of them.
 * Each branch casts owner to the class it needs, so a wrong pairing fails only when the view is
 * clicked. Branches dismiss or finish the owner, log an analytics event, start another screen with
 * extras read from the owner, or toggle a section's expanded state. Any unknown kind is handed to
 * a Bank owner.
 */
package com.valmerix.Course

import com.valmerix.R
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.valmerix.activity.HeaderSingleViewActivity
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.MySavedListActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.RecommendedDocActivity
import com.valmerix.activity.WebViewActivity
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.MyActivityFragment
import com.valmerix.fragment.StreakDetailsBottomSheet
import com.valmerix.home.HomeActivity
import com.valmerix.leaderboardgroupchat.GroupDetailActivity
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.util.CommonUtil
import com.payu.custombrowser.Bank

/**
 * Holds no state of its own; every branch reads or changes state on owner.
 */
class CourseOptionClickListener(val owner: View.OnCreateContextMenuListener, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?)
    {
        // kind selects which of the shared click handlers runs; owner is cast accordingly
        when (kind) {
            0 -> {
                val defaultIndex = CourseActivity.defaultIndex
                val activity = owner as CourseActivity
                val dialog = activity.dialog
                // Assumes the activity's dialog has already been stored; if it is null, the !!
                // throws.
                dialog!!.dismiss()
            }
            1 -> {
                val defaultPosition = HeaderSingleViewActivity.defaultPosition
                val activity = owner as HeaderSingleViewActivity
                val firebaseAnalytics = activity.analytics
                firebaseAnalytics!!.logEvent("LearnScr_headerDocVid_ftr_viewPlan_click", null as Bundle?)
                // The payment screen receives the category, bundle and course this activity
                // currently shows, under the keys catId, catName, bundleId and courseId.
                val bundle = Bundle()
                bundle.putString("catId", activity.categoryId)
                bundle.putString("catName", activity.categoryName)
                bundle.putInt("bundleId", activity.currentBundleId)
                bundle.putString("courseId", activity.courseId)
                val intent = Intent(activity, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
            2 -> {
                val defaultListType = MySavedListActivity.DEFAULT_LIST_TYPE
                val activity = owner as MySavedListActivity
                val bundle = Bundle()
                val firebaseAnalytics = activity.firebaseAnalytics
                firebaseAnalytics.logEvent("MySavedList_explore_click", null as Bundle?)
                // These three booleans are passed to JoinNewCourseActivity with fixed values,
                // whatever the saved list contains.
                bundle.putBoolean("default_selection", false)
                bundle.putBoolean("show_all_courses", true)
                bundle.putBoolean("show_category_courses", true)
                val intent = Intent(activity, JoinNewCourseActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
            3 -> {
                val defaultPosition = RecommendedDocActivity.defaultPosition
                val activity = owner as RecommendedDocActivity
                // Only calls fetchAnalyticsCounts; this branch does no navigation.
                activity.fetchAnalyticsCounts()
            }
            4 -> {
                val webViewIndex = WebViewActivity.defaultIndex
                val activity = owner as WebViewActivity
                // RESULT_CANCELED tells a caller that started this screen for a result that it
                // closed without one.
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
            5 -> {
                val fragment = owner as LearnFragment
                val firebaseAnalytics = fragment.firebaseAnalytics
                firebaseAnalytics.logEvent("LearnScr_Watermark_Footer_click", null as Bundle?)
            }
            6 -> {
                val fragment = owner as MyActivityFragment
                // Users who are not logged in go to c.v instead of the pricing screen.
                if (!CommonUtil.isLoggedIn(fragment.requireActivity())) {
                    com.payu.gpay.utils.c.v(fragment.requireActivity())
                } else {
                    val bundle = Bundle()
                    val preferences = fragment.prefs
                    // A missing catId or catName falls back to the string "0", the same value as
                    // the fixed courseId.
                    bundle.putString("catId", preferences!!.getString("catId", "0"))
                    val namePreferences = fragment.prefs
                    bundle.putString("catName", namePreferences!!.getString("catName", "0"))
                    bundle.putString("courseId", "0")
                    bundle.putString("source", "ValmeRix Pricing Learn Tab")
                    // The intent uses fragment.activity as its context but is started through the
                    // fragment itself.
                    val intent = Intent(fragment.activity, PaymentBaseActivity::class.java)
                    intent.putExtras(bundle)
                    fragment.startActivity(intent)
                }
            }
            7 -> {
                val bottomSheet = owner as StreakDetailsBottomSheet
                bottomSheet.dismiss()
            }
            8 -> {
                val homeConfig = HomeActivity.notificationPermissionState
                val upgradeInfyDialog = owner as AlertDialog
                // Here owner is a dialog rather than a screen, so dismiss closes only that dialog.
                upgradeInfyDialog.dismiss()
            }
            9 -> {
                val defaultCode = GroupDetailActivity.DEFAULT_CODE
                val activity = owner as GroupDetailActivity
                // Uses the activity's back handling instead of finish, so any overridden
                // onBackPressed logic runs.
                activity.onBackPressed()
            }
            10 -> {
                val defaultValue = EditProfileActivityKot.defaultValue
                val activity = owner as EditProfileActivityKot
                Log.d("EditProfileActivityKot", "onCreate: ...isShowMore.." + activity.isShowMore)
                // When isShowMore is true, the label becomes view_less2 with an up arrow, K.I is
                // applied to llOthers and the flag turns false. The else branch reverses all
                // three, so taps alternate.
                if (activity.isShowMore) {
                    activity.binding.tvViewMore.setText(activity.getString(R.string.view_less2))
                    activity.binding.tvViewMore
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up_blue, 0)
                    val llOthers = activity.binding.llOthers
                    androidx.work.impl.K.I(llOthers)
                    activity.isShowMore = false
                } else {
                    activity.isShowMore = true
                    activity.binding.tvViewMore.setText(activity.getString(R.string.view_more_options))
                    activity.binding.tvViewMore
                        .setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
                    val llOthers = activity.binding.llOthers
                    androidx.work.impl.K.z(llOthers)
                }
            }
            // Starts HomeActivity, then finishes the current screen so that back does not return
            // to it.
            11 -> {
                val activity = owner as Activity
                activity.startActivity(Intent(activity, HomeActivity::class.java))
                activity.finish()
            }
            else -> (owner as Bank).onClick(v)
        }
    }
}
