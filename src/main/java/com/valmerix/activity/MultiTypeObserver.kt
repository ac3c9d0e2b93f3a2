/*
 * Handles RxJava emissions for three kinds of target, chosen by kind. Kind 0 treats target as a
 * LevelActivity and applies a LevelCountsModel to its milestone and multiplier badges. Kind 1
 * treats target as an AnalysisFragment and fills its course filter from a CourseListResponse. Any
 * other kind posts a CommonResponse into a MyActivityViewModel's commonResponse. Callers must pair
 * kind with the matching target and emission types, because onNext and onError cast without
 * checking and a mismatch throws ClassCastException. Subscription and completion do nothing, and
 * only kind 1 changes state on error.
 */
package com.valmerix.activity

import com.valmerix.R
import android.text.TextUtils
import android.view.View
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.CourseListResponse
import com.valmerix.datamodels.LevelCountsModel
import com.valmerix.fragment.AnalysisFragment
import com.valmerix.retrofit2.CommonResponse
import com.valmerix.viewmodels.MyActivityViewModel
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class MultiTypeObserver(val target: Any, val kind: Int) : Observer<Any> {

    private fun onStartLoading() {}
    private fun onStopLoading() {}
    private fun onReset() {}
    private fun trackDisposable(disposable: Disposable?) {}
    private fun untrackDisposable(disposable: Disposable?) {}
    /**
     * Every branch is empty, so the Disposable is neither kept nor disposed here.
     */
    override fun onSubscribe(d: Disposable) {
        when (kind) {
            0, 1 -> {}
            else -> {}
        }
    }

    override fun onNext(value: Any) {
        val t = target
        when (kind) {
            0 -> {
                // The nullable cast lets a null emission through, and the check below then leaves
                // the activity unchanged.
                val levelCountsModel = value as LevelCountsModel?
                if (levelCountsModel != null) {
                    val activity = t as LevelActivity
                    // Only a non-empty value other than "0" overwrites totalDocs, so a blank or
                    // zero count keeps the previous total. A non-numeric string makes toInt throw
                    // NumberFormatException.
                    if (!TextUtils.isEmpty(
                            levelCountsModel.totalDocs
                        ) && !levelCountsModel.totalDocs.equals("0", ignoreCase = true)
                    ) {
                        activity.totalDocs = levelCountsModel.totalDocs.toInt()
                    }
                    if (!TextUtils.isEmpty(
                            levelCountsModel.totalTests
                        ) && !levelCountsModel.totalTests.equals("0", ignoreCase = true)
                    ) {
                        activity.totalTests = levelCountsModel.totalTests.toInt()
                        // The tests badge is shown as soon as a non-zero count arrives, even
                        // though the threshold check below may hide it again.
                        activity.binding.layoutBadges.testsMilestone.visibility = View.VISIBLE
                    }
                    if (!TextUtils.isEmpty(
                            levelCountsModel.extraCount
                        ) && !levelCountsModel.extraCount.equals("0", ignoreCase = true)
                    ) {
                        levelCountsModel.extraCount.toInt()
                        val zero = LevelActivity.ZERO
                    }
                    if (!TextUtils.isEmpty(
                            levelCountsModel.totalCount
                        ) && !levelCountsModel.totalCount.equals("0", ignoreCase = true)
                    ) {
                        // totalCount only grows: a parsed 5 against a stored 8 is ignored, while
                        // 12 replaces it.
                        val parseInt = java.lang.Integer.parseInt(levelCountsModel.totalCount)
                        if (parseInt > activity.totalCount) activity.totalCount = parseInt
                    }
                    // The multiplier counts are copied without any check, so they always reflect
                    // the latest emission, including zero.
                    activity.multiplier3xCount = levelCountsModel.multiplier3xCount
                    activity.multiplier5xCount = levelCountsModel.multiplier5xCount
                    activity.multiplier7xCount = levelCountsModel.multiplier7xCount

                    // Configure UI based on data
                    if (activity.totalDocs == 0 && activity.totalTests == 0) {
                        // With no docs and no tests, the whole milestone section is hidden. The
                        // checks below only ever show milestonesSection and never hide it again.
                        activity.binding.layoutBadges.milestonesSection.visibility = View.GONE
                        activity.binding.layoutBadges.testsMilestone.visibility = View.GONE
                        activity.binding.layoutBadges.docsMilestone.visibility = View.GONE
                    }
                    if (activity.totalDocs != 0) {
                        // A count from 1 to 9 hides the docs badge, and 10 or more shows it
                        // together with the section. A count of 0 skips this block and leaves
                        // visibility as set above.
                        if (activity.totalDocs >= 10) {
                            activity.binding.layoutBadges.milestonesSection.visibility = View.VISIBLE
                            activity.binding.layoutBadges.docsMilestone.visibility = View.VISIBLE
                        } else activity.binding.layoutBadges.docsMilestone.visibility = View.GONE
                    }
                    if (activity.totalTests != 0) {
                        // Same rule as for docs. A test count of 5 is made visible above and then
                        // hidden here.
                        if (activity.totalTests >= 10) {
                            activity.binding.layoutBadges.milestonesSection.visibility = View.VISIBLE
                            activity.binding.layoutBadges.testsMilestone.visibility = View.VISIBLE
                        } else activity.binding.layoutBadges.testsMilestone.visibility = View.GONE
                    }
                    // The label takes the highest threshold reached: 75 docs shows 50, and 120
                    // shows 100. Below 10, the text is left as it was.
                    if (activity.totalDocs >= 100) {
                        activity.binding.layoutBadges.tvDocsMilestoneCount.text = "100"
                        activity.binding.layoutBadges.tvDocsMilestoneLabel.setText(R.string.hundred_docs)
                    } else if (activity.totalDocs >= 50) {
                        activity.binding.layoutBadges.tvDocsMilestoneCount.text = "50"
                        activity.binding.layoutBadges.tvDocsMilestoneLabel.setText(R.string.fifty_docs)
                    } else if (activity.totalDocs >= 10) {
                        activity.binding.layoutBadges.tvDocsMilestoneCount.text = "10"
                        activity.binding.layoutBadges.tvDocsMilestoneLabel.setText(R.string.ten_docs)
                    }
                    if (activity.totalTests >= 100) {
                        activity.binding.layoutBadges.tvTestsMilestoneCount.text = "100"
                        activity.binding.layoutBadges.tvTestsMilestoneLabel.setText(R.string.hundred_tests)
                    } else if (activity.totalTests >= 50) {
                        activity.binding.layoutBadges.tvTestsMilestoneCount.text = "50"
                        activity.binding.layoutBadges.tvTestsMilestoneLabel.setText(R.string.fifty_tests)
                    } else if (activity.totalTests >= 10) {
                        activity.binding.layoutBadges.tvTestsMilestoneCount.text = "10"
                        activity.binding.layoutBadges.tvTestsMilestoneLabel.setText(R.string.ten_tests)
                    }
                    // Any positive count shows the multipliers section and swaps the empty badge
                    // for the used one. A count of 1 reads "1 " plus time1, and 3 reads "3 " plus
                    // times1.
                    if (activity.multiplier3xCount > 0) {
                        activity.binding.layoutBadges.multipliersSection.visibility = View.VISIBLE
                        activity.binding.layoutBadges.multiplier3xEmpty.visibility = View.GONE
                        activity.binding.layoutBadges.multiplier3xUsed.visibility = View.VISIBLE
                        activity.binding.layoutBadges.tvMultiplier3xCount.text =
                            (activity.multiplier3xCount.toString() + " " + if (activity.multiplier3xCount > 1) activity.getString(
                                R.string.times1
                            ) else activity.getString(R.string.time1))
                    } else {
                        // Zero shows the empty badge and "0 " plus time1, but it does not hide the
                        // used badge or the section, so those keep whatever an earlier emission
                        // set.
                        activity.binding.layoutBadges.tvMultiplier3xCount.text = "0 " + activity.getString(R.string.time1)
                        activity.binding.layoutBadges.multiplier3xEmpty.visibility = View.VISIBLE
                    }
                    // Same rules as the 3x badge, applied to the 5x views.
                    if (activity.multiplier5xCount > 0) {
                        activity.binding.layoutBadges.multipliersSection.visibility = View.VISIBLE
                        activity.binding.layoutBadges.multiplier5xEmpty.visibility = View.GONE
                        activity.binding.layoutBadges.multiplier5xUsed.visibility = View.VISIBLE
                        activity.binding.layoutBadges.tvMultiplier5xCount.text =
                            (activity.multiplier5xCount.toString() + " " + if (activity.multiplier5xCount > 1) activity.getString(
                                R.string.times1
                            ) else activity.getString(R.string.time1))
                    } else {
                        activity.binding.layoutBadges.tvMultiplier5xCount.text = "0 " + activity.getString(R.string.time1)
                        activity.binding.layoutBadges.multiplier5xEmpty.visibility = View.VISIBLE
                    }
                    // Same rules again for the 7x views.
                    if (activity.multiplier7xCount > 0) {
                        activity.binding.layoutBadges.multipliersSection.visibility = View.VISIBLE
                        activity.binding.layoutBadges.multiplier7xEmpty.visibility = View.GONE
                        activity.binding.layoutBadges.multiplier7xUsed.visibility = View.VISIBLE
                        activity.binding.layoutBadges.tvMultiplier7xCount.text =
                            (activity.multiplier7xCount.toString() + " " + if (activity.multiplier7xCount > 1) activity.getString(
                                R.string.times1
                            ) else activity.getString(R.string.time1))
                    } else {
                        activity.binding.layoutBadges.tvMultiplier7xCount.text = "0 " + activity.getString(R.string.time1)
                        activity.binding.layoutBadges.multiplier7xEmpty.visibility = View.VISIBLE
                    }
                }
            }
            1 -> {
                val courseListResponse = value as CourseListResponse?
                val fragment = t as AnalysisFragment

                // Nothing is touched while the fragment is not added, so the lists and the
                // progress overlay stay as they were.
                if (fragment.isAdded) {
                    if (courseListResponse != null) {
                        // A null list and an empty list both take the else branch.
                        if (courseListResponse.courses != null && courseListResponse.courses.size != 0) {
                            fragment.binding!!.courseFilterButton.visibility = View.VISIBLE
                            fragment.courses!!.clear()
                            fragment.courses!!.addAll(courseListResponse.courses)
                            // Course(0) is inserted at index 0 as an extra leading entry, so 4
                            // fetched courses give 5 entries, and index 0 starts selected.
                            val allCoursesOption = Course(0)
                            fragment.courses!!.add(0, allCoursesOption)

                            // Extract course titles for display
                            fragment.courseTitles!!.clear()
                            // courseTitles is rebuilt in the same order as courses, so a title's
                            // index is also its course's index.
                            for (course in fragment.courses!!) {
                                fragment.courseTitles!!.add(course.title)
                            }

                            fragment.selectedCourseIndex = 0
                            fragment.courseAdapter!!.selectedPosition = 0

                            fragment.showCourseFilter()
                        } else {
                            // With no courses, both lists are cleared, -1 marks that nothing is
                            // selected, and the whole filter layout is hidden.
                            fragment.courses!!.clear()
                            fragment.courseTitles!!.clear()
                            fragment.selectedCourseIndex = -1
                            fragment.binding!!.courseFilterLayout.visibility = View.GONE
                        }
                    }

                    // The progress overlay is stopped for any added fragment, including when the
                    // response itself is null.
                    fragment.binding!!.progressLayout.progressAnimation.cancelAnimation()
                    fragment.binding!!.progressLayout.progressAnimation.visibility = View.GONE
                    fragment.binding!!.progressLayout.progressOverlay.visibility = View.GONE
                }
            }
            else -> {
                // This cast is non-nullable, so a null or differently typed emission throws here
                // instead of being posted.
                val apiDataModel = value as CommonResponse
                (t as MyActivityViewModel).commonResponse.setValue(apiDataModel)
            }
        }
    }

    override fun onError(e: Throwable) {
        when (kind) {
            0 -> {
                e.message
            }
            1 -> {
                // Failure clears courses and selection like an empty result, and stops the
                // progress overlay when the fragment is added.
                val fragment = target as AnalysisFragment
                // Unlike in onNext, the lists and selection are reset even when the fragment is
                // not added; only the view changes are guarded.
                fragment.courses!!.clear()
                fragment.courseTitles!!.clear()
                fragment.selectedCourseIndex = -1
                if (fragment.isAdded) {
                    fragment.binding!!.progressLayout.progressAnimation.cancelAnimation()
                    fragment.binding!!.progressLayout.progressAnimation.visibility = View.GONE
                    fragment.binding!!.progressLayout.progressOverlay.visibility = View.GONE
                }
            }
            else -> {}
        }
    }

    /**
     * No kind needs work on completion; the final UI state is already set by onNext or onError.
     */
    override fun onComplete() {
        when (kind) {
            0 -> {}
            1 -> {}
            else -> {}
        }
    }
}
