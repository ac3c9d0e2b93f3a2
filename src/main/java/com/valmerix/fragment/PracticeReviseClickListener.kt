/*
 * Click handler for a course picked from a bottom sheet. It stores the course at position as the
 * practice/revise selection in the default preferences, asks the fragment for that course's
 * unattempted tests, and then closes both dialogs.
 */
package com.valmerix.fragment

import android.content.SharedPreferences
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class PracticeReviseClickListener(
    private val fragment: LearnFragmentNew,
    private val position: Int,
    private val bottomSheetDialog: BottomSheetDialog,
    private val bottomSheet: BottomSheetDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        val sharedPref: SharedPreferences.Editor =
            fragment.learnViewModel.defaultPreferences.edit()

        // Each of the three keys gets its own editor and apply call. apply updates the in-memory
        // preferences at once, so the values can be read before fetchUnattemptedTest runs.
        sharedPref.putString(
            "practiceReviseCourseId",
            fragment.courseList[position].courseId.toString()
        ).apply()
        fragment.learnViewModel.defaultPreferences.edit()
            .putString(
                "practiceReviseCourseName",
                fragment.courseList[position].title
            ).apply()
        fragment.learnViewModel.defaultPreferences.edit()
            .putString(
                "practiceReviseCourseImage",
                fragment.courseList[position].image
            ).apply()

        val courseId = fragment.courseList[position].courseId

        fragment.fetchUnattemptedTest(courseId)
        bottomSheetDialog.dismiss()
        bottomSheet.dismiss()
    }

}
