/*
 * Handles taps on bottom-sheet buttons by branching on kind: 0 opens a practice test, 4 sends
 * typed feedback, and any other value logs a document-viewer cancel event. The activity and extra
 * arguments hold different types in each branch and are cast on every click, so they must match
 * the kind or the cast throws.
 */
package com.valmerix.Course

import android.content.Intent
import android.view.View
import com.valmerix.activity.BaseActivity
import com.valmerix.activity.TestActivity
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.databinding.FeedbackBottomDialogBinding
import com.valmerix.home.HomeActivity
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.Serializable
import kotlin.jvm.internal.Ref

class DialogActionClickListener(
    val activity: Any,
    val extra: Any,
    val bottomSheet: BottomSheetDialog,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val act = activity as SubCourseActivity
                // counter is a one-element array shared with the caller, so the increment is
                // visible there as well; a stored 2 becomes 3 and is saved under
                // practiceOpenCount.
                val counter = extra as IntArray
                // The test screen receives the chapter and course data from the view model and is
                // marked as a practice test.
                val intent = Intent(act.activityContext(), TestActivity::class.java)
                intent.putExtra("ChapterIdPracticeTest", act.viewModel().chapterId)
                intent.putExtra("ChapterNamePracticeTest", act.viewModel().chapterName)
                intent.putExtra("isFromPracticeTest", true)
                intent.putExtra("ParentCouresId", act.viewModel().parentCourseId)
                intent.putExtra("bundleId", act.bundleId)
                intent.putExtra("isActiveSubscriptionOfCourseID", act.viewModel().activeSubscriptionLiveData.value)
                val openCount = counter[0] + 1
                counter[0] = openCount
                act.viewModel().defaultPreferences.edit().putInt("practiceOpenCount", openCount).apply()
                FirebaseAnalytics.getInstance(act.activityContext()).logEvent("PrctRev_atmpt_instr_okay", null)
                act.startActivity(intent)
                bottomSheet.dismiss()
            }
            4 -> {
                val binding = activity as FeedbackBottomDialogBinding
                val act = extra as HomeActivity
                // The report goes out as feedback with no rating; an empty report keeps the sheet open.
                val text = binding.etDescription.text.toString().trim()
                if (text.isEmpty()) return
                CommonUtil.submitFeedback(act, null, text, 0)
                bottomSheet.dismiss()
            }
            else -> {
                val act = activity as DocViewerActivity
                // Here extra holds a nullable string; string concatenation turns null into "null",
                // so a value x logs DocScr_x_cancel_click and a missing one logs
                // DocScr_null_cancel_click.
                val options = extra as Ref.ObjectRef<*>
                act.mContVModel.firebaseAnalytics
                    .logEvent("DocScr_" + (options.element as String?) + "_cancel_click", null)
                bottomSheet.dismiss()
            }
        }
    }
}
