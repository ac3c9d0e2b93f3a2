/*
 * Handles clicks for several unrelated screens in one listener, and mode decides which types the
 * three constructor arguments are cast to and what the click does. Mode 0 picks the one-year
 * planner option, 1 opens a quiz result screen, 2 opens the problem report sheet, 3 handles the
 * learn-tab ad and 4 saves an edited name. Any other value expands the related-exam list. The
 * arguments must match the types each mode expects, or the cast throws ClassCastException on
 * click.
 */
package com.valmerix.Course

import com.valmerix.R
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.activity.TestResultActivity
import com.valmerix.adapter.BuyTogetherAdapter
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.databinding.EditNameBottomSheetBinding
import com.valmerix.databinding.NewCompProfileBinding
import com.valmerix.databinding.PlannerBottomSheetBinding
import com.valmerix.databinding.ReportProblemDialogBinding
import com.valmerix.datamodels.ContentItem3
import com.valmerix.fragment.LearnFragment
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import java.util.ArrayList

class CourseActionClickListener3(private val firstArg: Any, private val secondArg: Any, private val thirdArg: Any, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // mode selects which screen's click this listener handles
        when (mode) {
            0 -> {
                val bottomSheetBinding = firstArg as PlannerBottomSheetBinding
                val activity = secondArg as CourseActivity
                // The date lives in a shared reference so that the caller and the other planner
                // listeners see the new choice after this click returns.
                val dateRef = thirdArg as Ref.ObjectRef<String>
                // Exactly one duration option is left selected and coloured primary, and the other
                // three turn grey.
                bottomSheetBinding.firstDurationOption.isSelected = false
                bottomSheetBinding.secondDurationOption.isSelected = false
                bottomSheetBinding.sixMonthsOption.isSelected = false
                bottomSheetBinding.oneYearOption.isSelected = true

                bottomSheetBinding.oneYearOption.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                bottomSheetBinding.secondDurationOption.setTextColor(ContextCompat.getColor(activity, R.color.grey_darker))
                bottomSheetBinding.sixMonthsOption.setTextColor(ContextCompat.getColor(activity, R.color.grey_darker))
                bottomSheetBinding.firstDurationOption.setTextColor(ContextCompat.getColor(activity, R.color.grey_darker))

                // The reference keeps the raw value from getDateAfterDays, and the label shows it
                // through formatDate.
                dateRef.element = CourseActivity.getDateAfterDays(360)
                bottomSheetBinding.selectedDateText.text =
                    CourseActivity.formatDate(
                        dateRef.element
                    )
                // The analytics event is logged without parameters, after the label is updated.
                activity.viewModel.firebaseAnalytics.logEvent(
                    "CourseScr_planner1Year",
                    null
                )
            }
            1 -> {
                val dialog = firstArg as BottomSheetDialog
                val quiz = secondArg as ContentItem3
                val activity = thirdArg as SubCourseActivity
                dialog.dismiss()
                // A missing quiz id or name shows an error toast and starts nothing, and the sheet
                // is already dismissed in both cases.
                if (TextUtils.isEmpty(quiz.getQuizId()) || TextUtils.isEmpty(quiz.getQuizName()))
                    Toast.makeText(activity.hostActivity, R.string.something_went_wrong, Toast.LENGTH_LONG)
                        .show()
                else {
                    val bundle = Bundle()
                    bundle.putString(
                        "courseId",
                        if (TextUtils.isEmpty(activity.viewModel.lastSelectedId)) "-1"
                        else activity.viewModel.lastSelectedId
                    )
                    bundle.putString(
                        "subCourseId",
                        activity.viewModel.subCourseId
                    )
                    bundle.putString("quizId", quiz.getQuizId())
                    bundle.putString("quizName", quiz.getQuizName())
                    // The guid is passed without the emptiness check that the id and name get.
                    bundle.putString("quizGuid", quiz.getQuizGuid())
                    bundle.putBoolean("isShowInfo", true)
                    val quizIntent = Intent(
                        activity.hostActivity,
                        TestResultActivity::class.java
                    )
                    quizIntent.putExtras(bundle)

                    // The quiz screen is started from hostActivity, the same context the error
                    // toast uses.
                    activity.hostActivity.startActivity(quizIntent)
                }

            }
            2 -> {
                val dialog = firstArg as BottomSheetDialog
                val activity = secondArg as DocViewerActivity
                val dialogReportProblemBinding = thirdArg as ReportProblemDialogBinding
                // The sheet closes before the report details sheet opens with the label text of
                // the report dialog.
                dialog.dismiss()
                activity.showReportDetailsBottomSheet(false, dialogReportProblemBinding.videoDocumentLabel.text.toString())
            }
            3 -> {
                val fragment = firstArg as LearnFragment
                val courseId = secondArg as String
                val courseName = thirdArg as String
                // The ad click goes to CommonUtil before the subscription screen starts, and
                // courseId is always "0" on this path.
                CommonUtil.handleAdClick(fragment.activity, "Learn Tab Ad")
                val bundle = Bundle()
                bundle.putString("catId", courseId)
                bundle.putString("catName", courseName)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Learn Tab Ad")
                bundle.putString("ad_text", fragment.binding.adLayout.adText.text.toString())
                val intentSubscription = Intent(
                    fragment.activity,
                    SubscriptionPaymentActivity_Depricated::class.java
                )
                intentSubscription.putExtras(bundle)
                fragment.startActivity(intentSubscription)

                val bundle1 = Bundle()
                androidx.privacysandbox.ads.adservices.java.internal.a.j(fragment.binding.adLayout.adText, bundle1, "Ad_Text")
                fragment.firebaseAnalytics.logEvent("Learn_Tab_Infinity_Ad_Click", bundle1)
            }
            4 -> {
                val binding = firstArg as EditNameBottomSheetBinding
                val activity = secondArg as EditProfileActivityKot
                val dialog = thirdArg as BottomSheetDialog
                // Text made only of spaces counts as empty, but updateProfile receives the
                // untrimmed text; on empty input the sheet stays open and a toast asks for the
                // name.
                if (binding.hoursText.text.toString().trim().isNotEmpty()) {
                    activity.updateProfile(binding.hoursText.text.toString(), "", "", true)
                    dialog.dismiss()
                } else {
                    Toast.makeText(activity.activityContext, "Please enter your name", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val activity = firstArg as NewCompProfileActivity
                val adapter = secondArg as BuyTogetherAdapter
                val relatedExams = thirdArg as Ref.ObjectRef<ArrayList<*>>
                (activity.binding as NewCompProfileBinding).viewMoreButton.visibility = View.GONE
                adapter.visibleItemCount = relatedExams.element.size
                adapter.notifyDataSetChanged()
            }
        }
    }
}
