/*
 * One click listener class serving many screens. The kind picks the branch and decides how arg1
 * and arg2 are cast, so each caller must pass the pair that branch expects. Branches open payment,
 * course, profile and call-back screens, share text, forward adapter clicks to callbacks, save
 * challenge choices, manage group membership, or reveal the name editor, often logging an
 * analytics event along the way. The two secondary constructors wrap adapter rows and drop their
 * position argument.
 */
package com.valmerix.activity

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valmerix.Course.SubCourseActivity
import com.valmerix.R
import com.valmerix.adapter.ChildCourseAdapter
import com.valmerix.adapter.ClickableItemAdapter
import com.valmerix.adapter.EducatorAdapter
import com.valmerix.adapter.ChatGroupListAdapter
import com.valmerix.adapter.SubjectAdapter
import com.valmerix.databinding.ActivityEditProfileBinding
import com.valmerix.databinding.BottomFloatingAdBinding
import com.valmerix.databinding.SevenDayChallengeSheetBinding
import com.valmerix.databinding.TopBannerAdBinding
import com.valmerix.datamodels.BundleDetail
import com.valmerix.datamodels.ChatGroup
import com.valmerix.datamodels.ChildCourse
import com.valmerix.datamodels.SubjectItem
import com.valmerix.fragment.LearnFragment
import com.valmerix.home.HomeActivity
import com.valmerix.leaderboardgroupchat.GroupDetailActivity
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.util.NavigationUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics

// Dispatches to one of several click handlers selected by kind.
class MultiClickListener2(
    val kind: Int,
    val arg1: Any?,
    val arg2: Any?
) : View.OnClickListener {

    /**
     * The position argument is discarded; kind 5 needs only the adapter and the tapped subject.
     */
    constructor(adapter: SubjectAdapter, position: Int, subject: SubjectItem) : this(5, adapter, subject)

    /** A group row of the groups list: kind 14 hands the group to the list's select listener. */
    constructor(adapter: ChatGroupListAdapter, position: Int, group: ChatGroup) : this(14, adapter, group)

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = arg2 as PlansPurchaseFragment
                val bundleDetail = arg1 as BundleDetail
                // A bundleId of 0 returns before the screen opens and before the analytics event
                // is logged.
                if (bundleDetail.bundleId == 0) {
                    return
                }
                val bundle = Bundle()
                // Missing category preferences fall back to "0", and courseId is always "0" on
                // this path.
                bundle.putString("catId", fragment.viewModel.defaultPreferences.getString("catId", "0"))
                bundle.putString("catName", fragment.viewModel.defaultPreferences.getString("catName", "0"))
                bundle.putInt("bundleId", bundleDetail.bundleId)
                bundle.putString("courseId", "0")
                val intent = Intent(fragment.requireActivity(), PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                // A result of 0 is PERMISSION_GRANTED. setFlags replaces any flags the intent
                // already had rather than adding to them.
                if (ContextCompat.checkSelfPermission(fragment.requireActivity(), "android.permission.REORDER_TASKS") == 0) {
                    // FLAG_ACTIVITY_REORDER_TO_FRONT
                    intent.setFlags(0x20000)
                }
                fragment.startActivity(intent)
                fragment.firebaseAnalytics!!.logEvent("PackageScr_BuyPackage", null)
            }
            1 -> {
                val context: Context = arg1 as RecommendedDocActivity
                // A plain-text ACTION_SEND shown through a chooser. If no app can handle it,
                // resolveActivity returns null and a toast is shown instead.
                val intent = Intent("android.intent.action.SEND")
                intent.setType("text/plain")
                intent.putExtra("android.intent.extra.TEXT", arg2 as String?)
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(Intent.createChooser(intent, "Share using"))
                } else {
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                }
            }
            2 -> {
                val context: Context = arg1 as RecommendedTestActivity
                val intent = Intent("android.intent.action.SEND")
                intent.setType("text/plain")
                // Targeting the WhatsApp package makes startActivity throw
                // ActivityNotFoundException when that app is absent, and the catch turns this into
                // a toast.
                intent.setPackage("com.whatsapp")
                intent.putExtra("android.intent.extra.TEXT", arg2 as String?)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(context, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                val itemAdapter = arg1 as ClickableItemAdapter
                // bindingAdapterPosition is -1 when the holder is no longer bound, so such a click
                // is dropped.
                val position = (arg2 as ClickableItemAdapter.ViewHolder).bindingAdapterPosition
                if (position > -1) {
                    itemAdapter.clickCallback.onItemClick(position, v)
                }
            }
            4 -> {
                val educatorAdapter = arg1 as EducatorAdapter
                val context = educatorAdapter.context
                // The event is logged before the position check, so dropped clicks are still
                // counted.
                FirebaseAnalytics.getInstance(context).logEvent("pt_educator_Click", null)
                // As in kind 3, position -1 is skipped.
                val position = (arg2 as EducatorAdapter.ViewHolder).bindingAdapterPosition
                if (position > -1) {
                    // educators is indexed directly, so the position must be below its size.
                    NavigationUtil.openUserProfile(context, educatorAdapter.educators[position].userId)
                }
            }
            5 ->
                (arg1 as SubjectAdapter).selectListener.onSubjectSelected(arg2 as SubjectItem)
            6 -> {
                val childAdapter = arg1 as ChildCourseAdapter
                val courseChild = arg2 as ChildCourse
                val bundle = Bundle()
                // Both ids travel as extras to SubCourseActivity.
                bundle.putString("courseId", courseChild.courseId)
                bundle.putString("baseCourseId", courseChild.baseCourseId)
                val courseActivity: Activity = childAdapter.activity
                val intent = Intent(courseActivity, SubCourseActivity::class.java)
                intent.putExtras(bundle)
                courseActivity.startActivity(intent)
            }
            7 -> {
                val fragment = arg1 as LearnFragment
                // The chosen day count and the show flag are saved in two separate asynchronous
                // edits, before and regardless of the dialog checks below.
                fragment.defaultPrefs!!.edit().putInt("SEVEN_DAY_CHALLENGE_SELECTED_TIME", fragment.challengeDays).apply()
                fragment.defaultPrefs!!.edit().putBoolean("IS_SHOW_SEVEN_DAY_CHALLENGE_POP_UP", true).apply()
                // With a null dialog, only the preferences change. With a finishing or destroyed
                // host, the toast and dismiss are skipped.
                val bottomSheetDialog = arg2 as BottomSheetDialog?
                if (bottomSheetDialog != null) {
                    if (fragment.hostActivity!!.isFinishing || fragment.hostActivity!!.isDestroyed) {
                        return
                    }
                    Toast.makeText(fragment.requireContext(), "Goal set successfully.", Toast.LENGTH_SHORT).show()
                    bottomSheetDialog.dismiss()
                }
            }
            8 -> {
                val activity = arg1 as HomeActivity
                val fiveMinChallengeBottomSheet = arg2 as com.valmerix.databinding.BottomSheetSevenDayChallengeBinding
                activity.homeViewModel.firebaseAnalytics.logEvent("Popup_7D_Chllnge_5min_click", null)
                // Sets pendingCount to 10 and marks the ten-minute layout and radio as the only
                // selected option.
                activity.pendingCount = 10
                (fiveMinChallengeBottomSheet.fiveMinuteLayout as ConstraintLayout).setSelected(false)
                (fiveMinChallengeBottomSheet.tenMinuteLayout as ConstraintLayout).setSelected(true)
                (fiveMinChallengeBottomSheet.fifteenMinuteLayout as ConstraintLayout).setSelected(false)
                (fiveMinChallengeBottomSheet.fiveMinuteRadio as RadioButton).setChecked(false)
                (fiveMinChallengeBottomSheet.tenMinuteRadio as RadioButton).setChecked(true)
                fiveMinChallengeBottomSheet.fifteenMinuteRadio.setChecked(false)
            }
            9 -> {
                val activity = arg1 as HomeActivity
                val bottomFloatingAppBinding = arg2 as BottomFloatingAdBinding
                activity.openPaymentScreen("Home Screen Bottom Ad", bottomFloatingAppBinding.tvAdText.text.toString())
                // Handler() binds to the clicking thread's looper and runs the task one second
                // after the payment screen opens; isNotified is set straight away, before that
                // task runs.
                Handler().postDelayed(UiTaskRunnable(activity, 5), 1000L)
                activity.isNotified = true
                android.support.v4.media.session.h.k(activity, "LearnTab_bottom_floating_activity_click", null)
            }
            10 -> {
                val activity = arg1 as HomeActivity
                val dialog = arg2 as BottomSheetDialog
                activity.homeViewModel.firebaseAnalytics.logEvent("ScheduleCall_NeedHelp", null)
                dialog.dismiss()
                val intent = Intent(activity, ScheduleCallBackActivity::class.java)
                activity.startActivity(intent)
            }
            11 -> {
                val activity = arg1 as HomeActivity
                val currentAffairsBinding = arg2 as TopBannerAdBinding
                activity.openPaymentScreen("Learn Tab Top Ad", currentAffairsBinding.tvAdText.text.toString())
                Handler().postDelayed(androidx.appcompat.app.i(activity, 5), 1000L)
                // Visibility 0 is View.VISIBLE: a shown price timer logs the price-timer event
                // name, and otherwise the activity-ad name is logged.
                val eventName = if (currentAffairsBinding.llPriceTimer.visibility == 0) "LearnTab_top_banner_price_timer_click" else "LearnTab_top_banner_activity_ad_click"
                android.support.v4.media.session.h.k(activity, eventName, null)
            }
            12 -> {
                val activity = arg1 as GroupDetailActivity
                val dialog = arg2 as Dialog
                // The dialog is dismissed first. A group whose users list has exactly one entry is
                // deleted; otherwise admins leave with "1" and everyone else with "2".
                dialog.dismiss()
                val groupData = activity.groupData
                if (groupData != null && groupData.users != null && activity.groupData.users.size == 1) {
                    activity.deleteGroup()
                } else if (activity.groupSettings.isAdmin()) {
                    activity.leaveGroup("1")
                } else {
                    activity.leaveGroup("2")
                }
            }
            13 ->
                AnalysisFragNewKot.onReferralWhatsAppClick(arg1 as AnalysisFragNewKot, arg2 as BottomSheetDialog, v)
            14 ->
                (arg1 as ChatGroupListAdapter).selectListener?.onGroupSelected(arg2 as ChatGroup)
            else -> {
                val binding = arg1 as ActivityEditProfileBinding
                val profileActivity = arg2 as EditProfileActivityKot
                (binding.tilName as TextInputLayout).setVisibility(0)
                binding.btnUpdateName.setVisibility(0)
                binding.tvNameMessage.setText(profileActivity.getString(R.string.please_update_name))
                (binding.llEditName as LinearLayout).setVisibility(0)
                (binding.llShowName as LinearLayout).setVisibility(8)
            }
        }
    }
}
