/*
 * Turns a question-count response into up to three test entries (easy, medium and hard) and then
 * either opens the requested one or lets the user pick a level. success() starts TestCountsLoader
 * on a background coroutine. load() writes each qualifying level into
 * activity.viewModel.dynamicTests under keys 1 to 3, stores its rounded count in the activity's
 * per-level field, publishes how many levels qualified, and then moves to the main thread.
 * SelectDifficultyDialog reads those activity fields, so it must run only after load() has written
 * them.
 */
package com.valmerix.Course

import android.app.Activity
import android.view.View
import com.valmerix.R
import com.valmerix.databinding.BsdSelectDifficultyLevelBinding
import com.valmerix.datamodels.CourseContent
import com.valmerix.datamodels.QuestionCountResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles the "GetSubCourseQuestionsCount" response; level is passed unchanged to TestCountsLoader
 * to decide between opening a test directly and showing the picker.
 */
class SubCourseQuestionsCountResolver(
    private val subCourseActivity: SubCourseActivity,
    private val level: Int,
    activity: Activity,
    name: String
) : ResponseResolver<QuestionCountResponse?>(
    activity,
    "GetSubCourseQuestionsCount",
    name
) {
    override fun success(data: QuestionCountResponse?) {
        // Runs the loader on a new Default scope that is not kept or cancelled anywhere, so the
        // work keeps going even if the activity closes; load() switches to Main itself for UI
        // work.
        CoroutineScope(Dispatchers.Default).launch {
            TestCountsLoader(data, subCourseActivity, level).load()
        }

    }

    override fun onError(error: APIError) {

    }

    /**
     * counts may be null; every level check then fails, and the loader publishes zero tests.
     */
    class TestCountsLoader(
        private val counts: QuestionCountResponse?,
        private val activity: SubCourseActivity,
        private val level: Int
    ) {
        suspend fun load() {
            // Suspends the coroutine for one second without blocking a thread.
            delay(1000L)
            var noOfTest = 0
            // Each level needs at least 5 questions; the test size is rounded down to tens and capped at 30
            if (counts?.easyCount() != 0 && (counts?.easyCount() ?: 0) >= 5) {
                counts?.easyCount()?.let {
                    // Rounds down to a multiple of ten only from 10 upward, so 5 to 9 stay as they
                    // are: 7 stays 7 and 27 becomes 20.
                    val beginnerCount = if (it >= 10) {
                        (it / 10) * 10
                    } else {
                        it
                    }
                    CourseContent().apply {
                        setTitle("${activity.viewModel.courseName} Test - Level 1 (Easy)")
                        // The item shows the rounded, capped size; the activity stores the rounded
                        // count below.
                        setQuestionCount(minOf(beginnerCount, 30).toString())
                        markDynamic()
                        setDifficulty("Easy")
                        markNew()
                    }.also { item ->
                        activity.viewModel.dynamicTests[1] = item
                        // Stores the rounded count; the dialog caps it at 30, so 27 shows as 20
                        // there.
                        activity.easyQuestionCount = beginnerCount
                    }
                }
                noOfTest += 1
            }
            // A null response or null count becomes 0 and fails the minimum of 5.
            if ((counts?.mediumCount() ?: 0) >= 5) {
                counts?.mediumCount()?.let {
                    // Same rounding as the easy level: 43 becomes 40, and the item below then
                    // shows 30.
                    val intermediateCount = if (it >= 10) {
                        (it / 10) * 10
                    } else {
                        it
                    }
                    CourseContent().apply {
                        setTitle("${activity.viewModel.courseName} Test - Level 2 (Medium)")
                        setQuestionCount(minOf(intermediateCount, 30).toString())
                        markDynamic()
                        setDifficulty("Medium")
                        markNew()
                    }.also { item ->
                        activity.viewModel.dynamicTests[2] = item
                        activity.mediumQuestionCount = intermediateCount
                    }
                }
                noOfTest += 1
            }
            if ((counts?.hardCount() ?: 0) >= 5) {
                counts?.hardCount()?.let {
                    val advancedCount = if (it >= 10) {
                        (it / 10) * 10
                    } else {
                        it
                    }
                    CourseContent().apply {
                        setTitle("${activity.viewModel.courseName} Test - Level 3 (Hard)")
                        setQuestionCount(minOf(advancedCount, 30).toString())
                        markDynamic()
                        markNew()
                        setDifficulty("Hard")
                    }.also { item ->
                        activity.viewModel.dynamicTests[3] = item
                        activity.hardQuestionCount = advancedCount

                    }
                }
                noOfTest += 1
            }
            // Publishes the number of qualifying levels, 0 to 3, before any dialog or test opens.
            activity.viewModel.dynamicTestCount.value = noOfTest
            // Dialogs and activity navigation must run on the main thread.
            withContext(Dispatchers.Main) {
                // -1 means no level was chosen yet, so the user picks one
                if (level == -1) {
                    SelectDifficultyDialog(activity).show()
                } else {
                    activity.openDynamicTest(activity.viewModel.dynamicTests[level])
                }
            }
        }


        /**
         * Shows the level picker, hides levels that have no questions and adds a lock icon to
         * every level when the user is not subscribed.
         */
        class SelectDifficultyDialog(
            private val activity: SubCourseActivity
        ) {
            fun show() {
                // The dialog is held in a reference object, so the click listeners below get the
                // holder and can dismiss the dialog they belong to.
                val dialogRef = Ref.ObjectRef<BottomSheetDialog>()
                val dialogBinding =
                    BsdSelectDifficultyLevelBinding.inflate(activity.layoutInflater, null, false)
                dialogRef.element = BottomSheetDialog(activity, R.style.AppBottomSheetDialogTheme3)
                val dialog = dialogRef.element
                dialog.setContentView(dialogBinding.root)

                // A null isSubscribed counts as subscribed; only an explicit false shows the
                // locks.
                if (activity.viewModel.isSubscribed.value != false) {
                    dialogBinding.rbBeginner.setCompoundDrawables(null, null, null, null)
                    dialogBinding.rbIntermediate.setCompoundDrawables(null, null, null, null)
                    dialogBinding.rbAdvanced.setCompoundDrawables(null, null, null, null)
                } else {
                    // Puts the lock at the end side, after the text, in both left-to-right and
                    // right-to-left layouts.
                    dialogBinding.rbBeginner.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_lock_3,
                        0
                    )
                    dialogBinding.rbIntermediate.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_lock_3,
                        0
                    )
                    dialogBinding.rbAdvanced.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_lock_3,
                        0
                    )
                }

                // A count of 0 means load() did not set this level, so its option and label are
                // hidden.
                if (activity.easyQuestionCount == 0) {
                    dialogBinding.rbBeginner.visibility = View.GONE
                    dialogBinding.tvBeginnerQues.visibility = View.GONE
                } else {
                    dialogBinding.tvBeginnerQues.text =
                        "${minOf(activity.easyQuestionCount, 30)} questions"
                }

                if (activity.mediumQuestionCount == 0) {
                    dialogBinding.rbIntermediate.visibility = View.GONE
                    dialogBinding.tvIntermediateQues.visibility = View.GONE
                } else {
                    dialogBinding.tvIntermediateQues.text =
                        "${minOf(activity.mediumQuestionCount, 30)} questions"
                }

                if (activity.hardQuestionCount == 0) {
                    dialogBinding.rbAdvanced.visibility = View.GONE
                    dialogBinding.tvAdvancedQues.visibility = View.GONE
                } else {
                    dialogBinding.tvAdvancedQues.text =
                        "${minOf(activity.hardQuestionCount, 30)} questions"
                }

                // The binding is passed so the Start handler can read which radio button is
                // checked.
                dialogBinding.tvStart.setOnClickListener(
                    CourseActionClickListener2(
                        activity,
                        dialogBinding,
                        dialogRef,
                        1
                    )
                )
                dialogBinding.tvCancel.setOnClickListener(MultiActionClickListener(0, activity, dialogRef))
                // When no level is available, selects the create-test option and triggers Start in
                // code, so the dialog never shows.
                if (activity.easyQuestionCount == 0
                    && activity.mediumQuestionCount == 0
                    && activity.hardQuestionCount == 0
                ) {
                    dialogBinding.rbCreateTest.isChecked = true
                    dialogBinding.tvStart.performClick()
                } else {
                    // The coroutine can finish after the activity has gone, so the dialog is shown
                    // only while the activity is alive.
                    if(!activity.isFinishing && !activity.isDestroyed)
                    dialog.show()
                }
            }
        }
    }
}
