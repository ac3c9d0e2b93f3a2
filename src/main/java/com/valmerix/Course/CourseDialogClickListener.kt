/*
 * Routes a click to one of eighteen behaviours chosen by the action number, casting the untyped
 * target to the type each branch needs; a mismatched target throws ClassCastException on click.
 * The branches close screens and dialogs, open payment, category, sign-up and test screens, toggle
 * the not-viewed video filter and build the ask-question bottom sheet for documents. Some branches
 * share state with other listeners. Action 0 writes the planner choice into an IntRef that
 * PlannerUpdateClickListener reads. Action 8 hands one BottomSheetDialog holder to the sheet's
 * three button listeners.
 */
package com.valmerix.Course

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import com.valmerix.ActionClickListener2
import com.valmerix.activity.ActivityClickListener
import com.valmerix.activity.ApplyReferralCallback
import com.valmerix.activity.CategoryCourseActivity
import com.valmerix.activity.DynamicPopularTestActivity
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.activity.PlansPurchaseFragment
import com.valmerix.activity.getSubscriptionViewModel
import com.valmerix.activity.RecommendedCourseActivity
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.activity.TestResultActivity
import com.valmerix.adapter.CourseGridAdapter
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.contentLearn.SearchHintWatcher
import com.valmerix.databinding.RelatedQuestionDialogBinding
import com.valmerix.fragment.IncorrectSolutionCallback
import com.valmerix.fragment.ReferEarnBottomSheet
import com.valmerix.fragment.VideoFragment
import com.valmerix.leaderboardgroupchat.AttachQuestionActivity
import com.valmerix.signin_signup.ui.NewSignUpActivity
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.util.CommonUtil
import com.valmerix.util.DateUtils
import com.valmerix.util.ToastHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import kotlin.jvm.internal.Ref

class CourseDialogClickListener(val target: Any, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val selectedItem = target as Ref.IntRef
                // Choice 3 is neither 1 nor 2, so PlannerUpdateClickListener takes its last
                // branch: it closes the sheet and opens the study planner.
                selectedItem.element = 3
            }
            1 -> {
                val activity = target as CategoryCourseActivity
                activity.finish()
            }
            2 -> {
                val activity = target as DynamicPopularTestActivity
                // Goes back through onBackPressed rather than finish, so any back handling in the
                // activity still runs.
                activity.onBackPressed()
            }
            3 -> {
                val fragment = target as PlansPurchaseFragment
                CommonUtil.logEvent(
                    fragment.requireActivity(),
                    "Learn Tab Renew Reminder"
                )
                val bundle = Bundle()
                bundle.putString("catId", fragment.getSubscriptionViewModel().catId)
                bundle.putString("catName", fragment.getSubscriptionViewModel().catName)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Learn Tab Renew Reminder")
                bundle.putString("ad_text", "Your Plan expires in ")
                val intent =
                    Intent(fragment.requireActivity(), PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                // REORDER_TO_FRONT is set only when REORDER_TASKS is granted; with it, an existing
                // PaymentBaseActivity in the task is brought forward instead of a new one being
                // stacked. Assigning flags replaces any earlier flags, and none were set before
                // this point.
                if (ContextCompat.checkSelfPermission(
                        fragment.requireActivity(),
                        Manifest.permission.REORDER_TASKS
                    ) == PermissionChecker.PERMISSION_GRANTED
                ) {
                    intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                }
                fragment.startActivity(intent)
            }
            4 -> {
                val activity = target as RecommendedTestActivity
                activity.fetchAnalysis()
            }
            5 -> {
                val dialog = target as Dialog
                dialog.dismiss()
            }
            6 -> {
                val paymentActivity = (target as ApplyReferralCallback).activity
                paymentActivity.analytics.logEvent("Sub_offer_applied_popup_join_click", null)
                paymentActivity.dialog.dismiss()
            }
            7 -> {
                val adapter = target as CourseGridAdapter
                val filter = adapter.filterCategory
                val categories = adapter.categoriesOfInterest
                val preferences = adapter.preferences
                val activity = adapter.activity
                // The "all" filter opens the recommended courses list; any other filter opens
                // CategoryCourseActivity for a single category.
                if (filter.equals("all", ignoreCase = true)) {
                    // Without a network the recommended list is not opened.
                    if (!CommonUtil.isNetworkAvailable(activity)) {
                        com.payu.gpay.utils.c.v(activity)
                    } else {
                        val intent = Intent(activity, RecommendedCourseActivity::class.java)
                        // The category list is saved as JSON under CAT_ARRAYLIST only for the
                        // view-all variant, and only when preferences exist.
                        if (adapter.showViewAll && preferences != null) {
                            val json = Gson().toJson(categories)
                            preferences.edit()?.putString("CAT_ARRAYLIST", json)?.apply()
                        }
                        activity.startActivity(intent)
                    }
                } else {
                    // index of the selected category, -1 when it is not in the list
                    var filterCategory: Int? = null
                    // Finds the first category whose name equals the filter. For names [Maths,
                    // Physics] and filter "Physics" the index is 1. For an unknown name it is -1,
                    // and with no category list it stays null.
                    if (categories != null) {
                        filterCategory = -1
                        for (i in categories.indices) if (categories[i].categoryName() == filter) {
                            filterCategory = i
                            break
                        }
                    }
                    val bundle = Bundle()
                    // A non-zero column count takes catId and catName from preferences, each
                    // defaulting to "0". Preferences must be non-null here, or !! throws.
                    if (adapter.columnCount != 0) {
                        bundle.putString("catId", preferences!!.getString("catId", "0"))
                        bundle.putString("catName", preferences.getString("catName", "0"))
                    } else if (categories != null && filterCategory != -1) {
                        val index = filterCategory!!
                        if (index < categories.size) {
                            bundle.putString("catId", categories[index].categoryId().toString())
                            bundle.putString("catName", categories[index].categoryName())
                        }
                    }
                    // CategoryCourseActivity starts even when no category id was put in the
                    // bundle, for example when the filter matched nothing.
                    activity.startActivity(
                        Intent(
                            activity,
                            CategoryCourseActivity::class.java
                        ).putExtras(bundle)
                    )
                }
            }
            8 -> {
                val docActivity = target as DocViewerActivity
                // The ObjectRef lets this branch swap in a new sheet while the submit, close and
                // cancel listeners keep the same holder and see whichever sheet it currently
                // holds.
                val bottomSheetDialog = Ref.ObjectRef<BottomSheetDialog>()
                bottomSheetDialog.element = BottomSheetDialog(docActivity)
                // The user cache is refreshed before isUserLoggedIn reads it; when that check
                // returns false, nothing else in this branch runs.
                docActivity.mContVModel.getUserCacheManager()?.refresh()
                if (CommonUtil.isUserLoggedIn(docActivity.preferences!!, docActivity.mContVModel.getUserCacheManager(), docActivity)) {
                    ToastHelper.showToast(docActivity, "")
                    docActivity.mContVModel.firebaseAnalytics.logEvent("DocScr_ask_ques_click", null)
                    // A sheet that is already showing is dismissed and reused; otherwise it is
                    // replaced by a new instance before the content is set.
                    if (bottomSheetDialog.element.isShowing) {
                        bottomSheetDialog.element.dismiss()
                    } else {
                        bottomSheetDialog.element = BottomSheetDialog(docActivity)
                    }
                    val dialogBinding = RelatedQuestionDialogBinding.inflate(docActivity.layoutInflater)
                    bottomSheetDialog.element.setContentView(dialogBinding.root)
                    val searchHintWatcher = SearchHintWatcher(dialogBinding)
                    dialogBinding.questionInput.addTextChangedListener(searchHintWatcher)
                    dialogBinding.buttonsBar.submitText?.setOnClickListener(ActivityClickListener(dialogBinding, docActivity, bottomSheetDialog))
                    dialogBinding.closeButton?.setOnClickListener(ActionClickListener2(6, bottomSheetDialog, dialogBinding))
                    dialogBinding.buttonsBar.cancelText?.setOnClickListener(ClickDispatchListener(5, bottomSheetDialog, dialogBinding))
                    bottomSheetDialog.element.setCancelable(false)
                    bottomSheetDialog.element.setCanceledOnTouchOutside(true)
                    try {
                        // The sheet is not shown for a finishing or destroyed activity; any other
                        // exception from show is printed, not rethrown.
                        if (!docActivity.isFinishing && !docActivity.isDestroyed) {
                            bottomSheetDialog.element.show()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            9 -> {
                val fragment = (target as IncorrectSolutionCallback).fragment
                fragment.dialog.dismiss()
                // The null check covers a detached fragment. The cast assumes the host is
                // TestResultActivity, whose pager is moved to page index 1.
                if (fragment.activity != null)
                    (fragment.activity as TestResultActivity).binding.viewPager.currentItem = 1
            }
            10 -> {
                val fragment = target as ReferEarnBottomSheet
                fragment.shouldShowDialog = true
                DateUtils.trackEvent(
                    0,
                    fragment.requireActivity(),
                    fragment.analytics!!,
                    ""
                )
            }
            11 -> {
                val fragment = target as VideoFragment
                val binding = fragment.binding
                // Toggles the not-viewed filter the same way action 8 of CourseClickListener2
                // toggles the viewed one. If it is off, it is turned on, the viewed filter is
                // cleared and items are filtered by "0". If it is on, both filters are cleared and
                // contentItems is restored.
                if(!binding.notViewedFilter.isSelected){
                    binding.viewedFilter.isSelected = false
                    binding.notViewedFilter.isSelected = true
                    fragment.analytics.logEvent("SubCourse_vid_fltr_notViewed_click", null)
                    com.valmerix.adapter.ContentFilter(fragment.videoAdapter).filter("0")
                }else{
                    binding.viewedFilter.isSelected = false
                    binding.notViewedFilter.isSelected = false
                    fragment.videoAdapter.setItems(fragment.contentItems)
                    binding.contentRecycler.visibility = View.VISIBLE
                    (binding.emptyState.emptyLayout as LinearLayout).visibility = View.GONE
                }

            }
            12 -> {
                val activity = target as AttachQuestionActivity
                activity.finish()
            }
            13 -> {
                val dialog = target as BottomSheetDialog
                dialog.dismiss()
            }
            14 -> {
                // Delegates the second create-view click to AnalysisFragNewKot with the clicked
                // view.
                AnalysisFragNewKot.onCreateViewSecondClick(target as AnalysisFragNewKot, v)
            }
            15 -> {
                val alertDialog = target as androidx.appcompat.app.AlertDialog
                alertDialog.dismiss()
            }
            16 -> {
                val activity = target as Activity
                // Opens NewSignUpActivity from any Activity target; the current screen stays open.
                activity.startActivity(Intent(activity, NewSignUpActivity::class.java))
            }
            else -> {
                val delegate = target as com.google.android.material.textfield.e
                val editText = delegate.i
                // Nothing happens when the target holds no edit text; text?.clear also tolerates a
                // null Editable.
                if (editText != null) {
                    editText.text?.clear()
                    delegate.q()
                }
            }
        }
    }
}
