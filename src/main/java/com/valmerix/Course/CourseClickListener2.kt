/*
 * Routes a click to one of fifteen behaviours chosen by the action number, casting the untyped
 * target to the type that branch expects. A target of any other type throws ClassCastException
 * when clicked, so target and action must be paired correctly when the listener is built. The
 * branches cover the planner choice, closing screens, confirming dialogs, launching screens, the
 * viewed-video filter, expanding text and hiding a search view.
 */
package com.valmerix.Course

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.valmerix.activity.ApplyReferralCallback
import com.valmerix.activity.HeaderSingleViewActivity
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.activity.TestActivity
import com.valmerix.commondialog.DoubleButtonDialogHelper
import com.valmerix.commondialog.SimpleDialogHelper
import com.valmerix.databinding.ExpandableTextBinding
import com.valmerix.fragment.CourseSubFragment
import com.valmerix.fragment.IncorrectSolutionCallback
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.UnAttemptedTestFragment
import com.valmerix.fragment.VideoFragment
import com.valmerix.leaderboardgroupchat.AttachContentActivity
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.ui.activities.NewCompProfileActivity
import com.google.android.material.search.SearchView
import kotlin.jvm.internal.Ref

class CourseClickListener2(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val selectedItem = target as Ref.IntRef
                // Stores choice 2 in the shared IntRef; PlannerUpdateClickListener treats 2 as
                // clearing the saved schedule and requesting a new one.
                selectedItem.element = 2
            }
            1 -> {
                val activity = target as HeaderSingleViewActivity
                activity.finish()
            }
            2 ->{
                val callback = target as ApplyReferralCallback
                Log.d("SubscriptionPaymentActivity_Depricated", "success: .referralCode....00000")
                val paymentActivity = callback.activity
                // Applies the referral on the payment activity behind the callback, then closes
                // that activity's dialog.
                paymentActivity.onReferralApplied()
                paymentActivity.dialog.dismiss()
            }
            3 ->{
                val helper = target as DoubleButtonDialogHelper
                helper.posBtnListener.positiveButtonClicked()
                helper.dialog.dismiss()
            }
            4 ->{
                val handler = target as CourseSubFragment.CourseSubFragmentClickHandler
                handler.refresh()
            }
            5 ->{
                val handler = target as LearnFragment.LearnFragmentClickHandler
                handler.dismiss()
            }
            6 ->{
                val fragment = (target as IncorrectSolutionCallback).fragment
                fragment.dialog.dismiss()
                val bundle = Bundle()
                bundle.putString("quizId", fragment.quizId)
                bundle.putString("courseId", fragment.courseId)
                bundle.putString("subCourseId", fragment.subCourseId)
                bundle.putBoolean("isIncorrect", true)
                val intent = Intent(fragment.activity, TestActivity::class.java)
                intent.putExtras(bundle)
                fragment.startActivity(intent)
                // The fragment's activity is null once the fragment is detached, so the host is
                // finished only when present; finishing it takes it off the back stack after the
                // test screen has been started.
                if (fragment.activity != null)
                    fragment.activity?.finish()
            }
            7 ->{
                val fragment = target as UnAttemptedTestFragment
                val bundle = Bundle()
                bundle.putBoolean("default_selection", false)
                bundle.putBoolean("show_all_courses", true)
                fragment.startActivity(Intent(fragment.mActivity, JoinNewCourseActivity::class.java).putExtras(bundle))
            }
            8 ->{
                val fragment = target as VideoFragment
                val binding = fragment.binding
                // Toggles the viewed filter. If it is off, it is turned on, the not-viewed filter
                // is cleared and only items matching "1" are kept. If it is already on, both
                // filters are cleared and the full list is restored. Action 11 of
                // CourseDialogClickListener mirrors this with "0".
                if(!binding.viewedFilter.isSelected){
                    binding.viewedFilter.isSelected = true
                    binding.notViewedFilter.isSelected = false
                    fragment.analytics.logEvent("SubCourse_vid_fltr_viewed_click", null)
                    com.valmerix.adapter.ContentFilter(fragment.videoAdapter).filter("1")
                }else{
                    binding.viewedFilter.isSelected = false
                    binding.notViewedFilter.isSelected = false
                    // Restoring contentItems also shows the list and hides the empty-state layout,
                    // so the full list is visible again.
                    fragment.videoAdapter.setItems(fragment.contentItems)
                    binding.contentRecycler.visibility = View.VISIBLE
                    (binding.emptyState.emptyLayout as LinearLayout).visibility = View.GONE
                }

            }
            9 ->{
                val activity = target as AttachContentActivity
                activity.finish()
            }
            10 -> {
                // The tutorial-video handling lives in AnalysisFragNewKot, and the clicked view is
                // passed along.
                AnalysisFragNewKot.onTutorialVideoClick(target as AnalysisFragNewKot, v)
            }
            11 -> {
                val activity = target as EditProfileActivityKot
                SimpleDialogHelper(activity).showMessageDialog(null, "Please verify your email before you change it", "Okay", false) {

                }
            }
            12 -> {
                val activity = target as NewCompProfileActivity
                activity.finish()
            }
            13 -> {
                val binding = target as ExpandableTextBinding
                // Animates maxLines up to 500 over 100 ms to expand the text, then hides the
                // read-more control.
                val collapse=intArrayOf(500)
                ObjectAnimator.ofInt(binding.content,"maxLines",*collapse).setDuration(100.toLong()).start()
                binding.readMore.visibility=View.GONE
            }
            else -> (target as SearchView).hide()
        }
    }
}
