/*
 * Turns a click into one of many screen-specific actions, chosen by the integer clickType fixed at
 * construction. Each branch casts target to the type it expects and then works on that object's
 * own members, so one class can serve many screens without a listener class per button. The
 * actions include starting activities with extras, closing dialogs, building a bottom sheet or
 * popup menu, copying text and logging analytics events. Any clickType outside 0 to 12 falls
 * through to a SearchView branch. If a target does not match its clickType, the cast throws a
 * ClassCastException when the view is clicked, not when the listener is made.
 */
package com.valmerix.Course

import com.valmerix.R
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valmerix.MenuResources
import com.valmerix.StyleResources
import com.valmerix.activity.AskValmerixAi
import com.valmerix.activity.AskAiPracticeSheetKeyListener
import com.valmerix.activity.ErrorActivity
import com.valmerix.activity.HeaderSingleViewActivity
import com.valmerix.activity.MySavedListActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.RecommendedDocActivity
import com.valmerix.activity.ScheduleCallBackActivity
import com.valmerix.adapter.ChapterTestsAdapter
import com.valmerix.adapter.CoursePickerAdapter
import com.valmerix.adapterk.ItemCardAdapter
import com.valmerix.databinding.MyPurchasesBinding
import com.valmerix.fragment.CourseSubFragment
import com.valmerix.fragment.ReferEarnBottomSheet
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.ui.activities.ProfileMenuListener
import com.valmerix.util.CommonUtil
import com.valmerix.utilsk.showMessage
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.search.SearchView

import java.util.ArrayList
import java.util.HashMap

/**
 * target and clickType must be paired by whoever builds the listener, for example clickType 5 with
 * a MySavedListActivity or clickType 9 with a CourseSubFragment.
 */
class CourseClickListener3(private val target: Any, private val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            1 -> {
                (target as SubCourseActivity).run {
                    // The payment screen is opened only when a connection is present, and the
                    // analytics event is logged only on that path.
                    if (CommonUtil.isConnected(hostActivity)) {
                        CommonUtil.logScreenName(hostActivity, "Dynamic Test")
                        // The category and course ids and names come from the activity's
                        // viewModel; "source" is a fixed label for this entry point.
                        val bundle = Bundle()
                        bundle.putString("catId", viewModel.catId)
                        bundle.putString("catName", viewModel.catName)
                        bundle.putString("courseId", viewModel.courseId)
                        bundle.putString("source", "Dynamic Test Screen")
                        val intent = Intent(hostActivity, PaymentBaseActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                        viewModel.firebaseAnalytics.logEvent("DynamicTest_unlimited_dyna_test_ad_click", null)
                    } else {
                        // Runs with hostActivity whenever the connectivity check fails.
                        com.payu.gpay.utils.c.v(hostActivity)
                    }
                }
            }
            // When dialog is null the safe call skips the dismiss and the click does nothing.
            0 -> (target as CourseActivity).run {
                dialog?.dismiss()
            }
            2 -> (target as AskValmerixAi).run {
                analytics!!.logEvent("MyProfile_DocVidTab_prctSession", null)
                val bottomSheetDialog = BottomSheetDialog(this, StyleResources.AppBottomSheetDialogTheme2)
                val sheetView = LayoutInflater.from(this).inflate(R.layout.bsd_attempt_a_practice_test, null)
                bottomSheetDialog.setContentView(sheetView)
                bottomSheetDialog.show()
                relatedRecyclerView = sheetView.findViewById<RecyclerView>(R.id.rvEnrolledCourses2)
                recyclerView = sheetView.findViewById<RecyclerView>(R.id.rvChapterList)
                statusText = sheetView.findViewById<TextView>(R.id.tv1)
                statusText!!.text = "Practice & Revise"
                // testsByCourse is replaced by a new map on every click, so tests loaded for an
                // earlier sheet are dropped; the new adapter gets this same map together with an
                // empty grouped list.
                testsByCourse = HashMap()
                val groupedTests = ArrayList<Any>()
                adapter = ChapterTestsAdapter(this, testsByCourse, groupedTests, ArrayList<Any>(), "", "", false)
                recyclerView!!.adapter = adapter
                recyclerView!!.layoutManager = LinearLayoutManager(this)
                relatedRecyclerView!!.visibility = View.VISIBLE
                // Picking a course in the upper list calls loadTests with that course; the
                // callback's second argument is ignored.
                val bottomSheetCourseListAdapter = CoursePickerAdapter(this, filteredCourses, "", { clickedCourse, _ ->
                    loadTests(clickedCourse)
                })
                bottomSheetDialog.setOnKeyListener(AskAiPracticeSheetKeyListener(this, bottomSheetDialog))
                relatedRecyclerView!!.adapter = bottomSheetCourseListAdapter
                relatedRecyclerView!!.layoutManager = LinearLayoutManager(this)
                bottomSheetDialog.show()
            }
            3 -> ErrorActivity.onRetryClick(target as ErrorActivity, v)
            // Switches to the All tab: the free filter is cleared on both the adapter and the
            // activity flag, and notifyDataSetChanged redraws the whole list.
            4 -> (target as HeaderSingleViewActivity).run {
                binding.freeTab.isSelected = false
                binding.allTab.isSelected = true
                adapter!!.filterFree = false
                isCourseFree = false
                adapter!!.notifyDataSetChanged()
                analytics!!.logEvent("LearnScr_header_free_fltr", null)
            }
            5 -> (target as MySavedListActivity).run {
                firebaseAnalytics.logEvent("MySavedList_watchvid_click", null)
                val args = Bundle()
                // "viewed" is set to true for RecommendedDocActivity to read from its extras.
                args.putBoolean("viewed", true)
                val intent = Intent(this, RecommendedDocActivity::class.java)
                intent.putExtras(args)
                startActivity(intent)
            }
            6 -> (target as PlansPurchaseFragment).run {
                // The dialog is dismissed before plan 1 is selected.
                alertDialog!!.dismiss()
                selectPlan(1)
            }
            7 -> (target as ScheduleCallBackActivity).run {
                dialog.dismiss()
                finish()
            }
            // Forwards the click to the card view, so the card's own click listener runs.
            8 -> (target as ItemCardAdapter.ItemViewHolder).binding.cardView.performClick()
            9 -> (target as CourseSubFragment).run {
                shareSheet.dismiss()
                CommonUtil.logClickSource(requireActivity(), "Course Screen WhatsApp Share")
                shareOption = 3
                // TextUtils.isEmpty is true for both null and "", so either case uses
                // launchShare(1, 16, true); otherwise the stored shareText is shared directly.
                if (TextUtils.isEmpty(shareText)) {
                    launchShare(1, 16, true)
                } else {
                    shareWithText(1, shareText)
                }
            }
            10 -> (target as ReferEarnBottomSheet).run {
                // Copies the text shown in cardView2 as plain text and confirms it with a "Copied"
                // message.
                val cm = ContextCompat.getSystemService(requireActivity(), ClipboardManager::class.java)
                val clipData =
                    ClipData.newPlainText("label", binding!!.titleLayout.cardView2.text.toString())
                cm!!.setPrimaryClip(clipData)
                showMessage(requireActivity(), "Copied")
            }
            11 -> (target as MyPurchasesActivityK).run {
                (getBinding() as MyPurchasesBinding).actionButton.callOnClick()
            }
            12 -> (target as NewCompProfileActivity).run {
                // The popup is anchored to the clicked view.
                val popup = PopupMenu(this@run, v)
                val inflater = popup.menuInflater
                inflater.inflate(MenuResources.menu_profile, popup.menu)
                val menu = popup.menu.findItem(R.id.action_block)
                val menuFollow = popup.menu.findItem(R.id.action_follow)
                // The follow item is shown only on teacher profiles.
                menuFollow.isVisible = isTeacherProfile
                userCacheManager.reload()
                // Only an exact true shows the "block" title; false or null shows "unblock".
                if (isUnblocked == true) {
                    menu.setTitle(R.string.block)
                } else {
                    menu.setTitle(R.string.unblock)
                }
                popup.setOnMenuItemClickListener(ProfileMenuListener(this))
                popup.show()
            }
            else -> (target as SearchView).run {
                // hide() is called only when the view is neither hidden nor already hiding, so a
                // hide already in progress is not started again.
                if (currentTransitionState != SearchView.TransitionState.HIDDEN &&
                    currentTransitionState != SearchView.TransitionState.HIDING
                ) {
                    hide()
                }
            }
        }
    }
}
