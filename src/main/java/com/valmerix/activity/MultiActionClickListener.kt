/*
 * Gathers unrelated click handlers into one listener. The integer type picks a branch, and each
 * branch casts target and data to the classes it expects. A caller must pair the type with
 * matching arguments, or the cast throws ClassCastException when the click arrives. The branches
 * dial support, share text, send text to one fixed app, close the test screen, toggle chapter
 * selection, open a search result, forward a course card click, submit feedback, or open the
 * payment screen from home, which is the fallback for every type above 7.
 */
package com.valmerix.activity

import com.valmerix.R
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.valmerix.adapter.ChapterAdapter
import com.valmerix.adapter.SearchContentItemAdapter
import com.valmerix.databinding.MultiVariantBinding2
import com.valmerix.datamodels.SearchContentItem
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.home.HomeActivity
import com.valmerix.home.HomeDelayedTask
import com.valmerix.util.CourseNavigator
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Shared click listener; [type] selects which screen action runs on click. */
class MultiActionClickListener(
    private val type: Int,
    private val target: Any,
    private val data: Any?
) : View.OnClickListener {

    /**
     * Shorthand for the share branch: type 1, with the message as data.
     */
    constructor(target: PlansPurchaseFragment, message: String)
            : this(1, target, message)

    override fun onClick(v: View?) {
        when (type) {
            // Dismisses alertDialog2 if it is showing and always dismisses the bottom sheet before
            // building the dial intent.
            0 -> {
                val fragment = target as PlansPurchaseFragment
                val sheet = data as BottomSheetDialog
                val dialog = fragment.alertDialog2
                if (dialog != null && dialog.isShowing) {
                    fragment.alertDialog2!!.dismiss()
                }
                sheet.dismiss()
                val intent = Intent(Intent.ACTION_DIAL)
                // The built-in number is kept unless the payment data holds a non-empty phone
                // number; TextUtils.isEmpty is true for null, so missing payment data also keeps
                // the default.
                var number: String? = "5550100100"
                if (!TextUtils.isEmpty(fragment.subscriptionViewModel.paymentData?.phoneNumber)) {
                    number = fragment.subscriptionViewModel.paymentData?.phoneNumber
                }
                intent.data = Uri.parse("tel:$number")
                // resolveActivity returns null when no app handles ACTION_DIAL; the click then
                // does nothing instead of throwing ActivityNotFoundException.
                if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                    fragment.startActivity(intent)
                }
            }
            1 -> {
                val message = data as String
                val fragment = target as PlansPurchaseFragment
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, message)
                }
                // If some app accepts plain text, a chooser titled "Share using" opens; otherwise
                // a long error toast is shown.
                if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                    fragment.startActivity(Intent.createChooser(intent, "Share using"))
                } else {
                    Toast.makeText(fragment.requireActivity(), R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                }
            }
            2 -> {
                val activity = target as RecommendedDocActivity
                val message = data as String
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    // Binding the intent to one package makes startActivity throw
                    // ActivityNotFoundException when that app is missing, and the catch turns this
                    // into a short toast.
                    setPackage("com.whatsapp")
                    putExtra(Intent.EXTRA_TEXT, message)
                }
                try {
                    activity.startActivity(sendIntent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(activity, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show()
                }
            }
            3 -> {
                val activity = target as RecommendedTestActivity
                val dialog = data as Dialog
                dialog.dismiss()
                // Reports RESULT_OK to the caller, then finishes with both transition animations
                // set to 0.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                activity.overridePendingTransition(0, 0)
            }
            4 -> {
                val adapter = target as ChapterAdapter
                val holder = data as ChapterAdapter.ChapterViewHolder
                // bindingAdapterPosition is -1 when the holder is not bound. The range check below
                // then skips the toggle, but currentIndex is still set and the proceed layout is
                // still updated.
                val position = holder.bindingAdapterPosition
                val activity = adapter.listener as TestCourseActivity
                activity.analytics.logEvent("DynamicTest_select_chapter_click", null)
                activity.currentIndex = position
                if (position > -1 && position < activity.subCourses.size) {
                    // The last entry acts as a select-all. With four chapters, tapping unchecked
                    // index 3 checks all four and adds 1 to selectedCount. Tapping unchecked index
                    // 1 checks it and unchecks index 3. Tapping checked index 3 unchecks all and
                    // resets selectedCount to 0.
                    if (activity.subCourses[position].isChecked) {
                        activity.selectedCount--
                        // the last entry toggles every chapter at once
                        if (position == activity.subCourses.size - 1) {
                            activity.selectedCount = 0
                            for (c in activity.subCourses) {
                                c.isChecked = false
                            }
                        } else {
                            activity.subCourses.last().isChecked = false
                            activity.subCourses[position].isChecked = false
                        }
                    } else {
                        activity.selectedCount++
                        if (position == activity.subCourses.size - 1) {
                            for (c in activity.subCourses) {
                                c.isChecked = true
                            }
                        } else {
                            activity.subCourses.last().isChecked = false
                            activity.subCourses[position].isChecked = true
                        }
                    }
                    // Every row's check state may have changed, so the whole list is rebound.
                    activity.chapterAdapter.notifyDataSetChanged()
                }
                // proceedLayout is visible only while selectedCount is positive.
                if (activity.selectedCount <= 0) {
                    activity.binding.proceedLayout.visibility = View.GONE
                } else {
                    activity.binding.proceedLayout.visibility = View.VISIBLE
                }
            }
            5 -> {
                val adapter = target as SearchContentItemAdapter
                val item = data as SearchContentItem
                // An infinity item whose adapter is not locked goes to PaymentBaseActivity. The
                // bundle carries the course id, the category values from prefs ("0" when unset),
                // the bundle id and an id of the form "qid=<item id>". Every other item opens the
                // course through CourseNavigator.
                if (item.isInfinity && !adapter.isLocked) {
                    val prefs = adapter.prefs
                    val catId = prefs.getString("catId", "0")
                    val catName = prefs.getString("catName", "0")
                    val bundle = Bundle().apply {
                        putString("courseId", item.courseId)
                        putString("catId", catId)
                        putString("catName", catName)
                        putString("source", "Paid Test")
                        putString("id", "qid=" + item.id)
                        putInt("bundleId", adapter.bundleId)
                        putBoolean("isInfinity", item.isInfinity)
                    }
                    val intent = Intent(adapter.activity, PaymentBaseActivity::class.java).apply {
                        putExtras(bundle)
                    }
                    adapter.activity.startActivity(intent)
                } else {
                    CourseNavigator.openCourse(adapter.activity, item.id.toString(), item.courseId, 6, "")
                }
            }
            6 -> {
                val adapter = target as LearnFragment.CourseAdapter
                val holder = data as LearnFragment.CourseAdapter.CourseViewHolder
                val cardView = holder.cardView
                // The position is read when the click happens, not when the listener is made, so
                // the listener receives the row's current index.
                val position = holder.bindingAdapterPosition
                adapter.listener.onItemClick(position, cardView)
            }
            7 -> {
                val fragment = data as LearnFragmentNew
                // Here target is the view that holds the comment field, and data is the fragment.
                val editText = (target as View).findViewById<TextView>(R.id.etComment)
                val comment = editText.text.toString().trim()
                // Hides the feedback layout and shows the success toast, then passes the trimmed
                // comment and current pageIndex to submitNpsFeedback.
                fragment.binding.feedbackLayout.visibility = View.GONE
                Toast.makeText(fragment.activity, R.string.feedback_success_message, Toast.LENGTH_LONG).show()
                fragment.submitNpsFeedback(fragment.pageIndex, comment)
            }
            else -> {
                val homeActivity = target as HomeActivity
                val variant = data as MultiVariantBinding2
                homeActivity.openPaymentScreen("Home Screen Bottom Ad", variant.titleText.text.toString())
                // Handler() binds to the calling thread's Looper, so HomeDelayedTask runs on that
                // thread 1000 ms later. isNotified is set at once, before that task runs.
                Handler().postDelayed(  HomeDelayedTask(homeActivity, 0), 1000L)
                homeActivity.isNotified = true
                android.support.v4.media.session.h.k(homeActivity, "LearnTab_bottom_floating_activity_click", null)
            }
        }
    }
}
