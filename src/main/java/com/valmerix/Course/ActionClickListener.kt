/*
 * Dispatches one click to one of fifteen small UI behaviours, chosen by an integer action code
 * fixed at construction together with an untyped target. Each branch casts the target to the type
 * it expects and then dismisses a dialog, finishes an activity, logs an analytics event, toggles a
 * test filter, clears a search field, or hands the click to a static handler on another class. The
 * caller must pair each code with a target of the matching type, because a mismatch only surfaces
 * as a ClassCastException at click time. Any code other than 0 to 13 opens a URL from a string
 * resource through an ACTION_VIEW intent.
 */
package com.valmerix.Course

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.valmerix.activity.AskValmerixAi
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.JoinNewCourseActivity2
import com.valmerix.activity.SubscriptionPaymentBaseClass
import com.valmerix.activity.TestResultActivity
import com.valmerix.adapterk.FlashCardAdapter
import com.valmerix.databinding.EmptyStateBinding
import com.valmerix.databinding.FeedbackCardBinding
import com.valmerix.databinding.ScrollListBinding
import com.valmerix.databinding.SubCourseDialogBinding
import com.valmerix.fragment.QuizScoreFragment
import com.valmerix.fragment.TestFragment
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.FlashCardActivityNew
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.search.SearchView
import com.payu.custombrowser.Bank

/**
 * One instance serves a single code; target and action never change after construction, so each
 * view that needs a different behaviour gets its own listener.
 */
class ActionClickListener(@JvmField val target: Any, @JvmField val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            // Forwards the click to tvAction so that whatever listener tvAction already has runs,
            // instead of repeating its logic here.
            0 -> ((target as SubCourseDialogBinding).tvAction as TextView).callOnClick()
            1 -> {
                val activity = target as AskValmerixAi
                val intent = Intent()
                // Returns RESULT_OK with result_key set to true to whichever screen started this
                // activity for a result, then closes it.
                intent.putExtra("result_key", true)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            2 -> ContentDisplayActivity.onCreateTapAction(target as ContentDisplayActivity, view)
            3 -> ContentDisplayActivity.onFeedbackSheetClick49(target as kotlin.jvm.internal.Ref.ObjectRef<*>, view)
            4 -> (target as JoinNewCourseActivity2).showLoadingDialog("Setting up your courses...")
            // Inside run the callback is the receiver, so outer refers to the callback's own
            // property, whose analytics and offer dialog are used.
            5 -> (target as SubscriptionPaymentBaseClass.OfferCallback).run {
                outer.firebaseAnalytics.logEvent("Sub_offer_applied_popup_join_click", null)
                outer.offerDialog.dismiss()
            }
            6 -> {
                val adapter = target as FlashCardAdapter
                adapter.analytics.logEvent("FlashCard_question_view",null)
            }
            7 -> (target as BottomSheetDialog).dismiss()
            8 -> {
                val fragment = (target as QuizScoreFragment)
                fragment.dialog.dismiss()
                // The fragment's activity is null once it is detached, so the pager switch is
                // skipped then, while the dialog dismissal and the event still happen; page index
                // 1 is selected.
                if(fragment.activity != null) (fragment.activity as TestResultActivity).binding.viewPager.currentItem = 1
                fragment.analytics.logEvent("TestResultScr_practice_incorrect_sol",null)
            }
            9 -> {
                val fragment = target as TestFragment
                // The attempted chip acts as a toggle: the first tap selects it, clears the
                // unattempted chip and filters the adapter by "1"; a second tap clears both chips.
                if (!fragment.binding.tvAttempted.isSelected) {
                    fragment.binding.tvAttempted.isSelected = true
                    fragment.binding.tvUnattempted.isSelected = false
                    fragment.analytics.logEvent("SubCourse_test_fltr_atmpt_click", null)
                    // The filter runs on the fragment's adapter.
                    com.valmerix.adapter.ContentFilter(fragment.adapter).filter("1")
                } else {
                    fragment.binding.tvAttempted.isSelected = false
                    fragment.binding.tvUnattempted.isSelected = false
                    // Resets the adapter to the fragment's full course content, shows the list
                    // again and hides the empty state's second view.
                    fragment.adapter.setItems(fragment.courseContent)
                    fragment.binding.rvTests.visibility = View.VISIBLE
                    ((fragment.binding.emptyLayout as ScrollListBinding.TestsEmptyState).secondView as LinearLayout).visibility = View.GONE
                }
            }
            10 -> AnalysisFragNewKot.onInitViewsClick2(target as AnalysisFragNewKot, view)
            11 -> {
                val activity = target as FlashCardActivityNew
                activity.getFirebaseAnalytics().logEvent("FlashCard_backToCourse_btn_click",null)
                activity.finish()
            }
            12 -> {
                val searchView = target as SearchView
                // Clears the query before requesting focus, so the keyboard opens on an empty
                // field.
                searchView.editText.setText("")
                searchView.requestFocusAndShowKeyboard()
            }
            13 -> (target as Bank).onClick(view)
            else -> {
                // Default branch for every code outside 0 to 13, including negatives; the target
                // must be an Activity.
                val activity = target as Activity
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(com.truecaller.android.sdk.R.string.sdk_disclaimer_url))))
            }
        }
    }
}
