package com.valmerix.Course

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * "Continue" on the practise-first sheet: the first commit's ActionClickListener2 (action kind, 1)
 * opens the chapter's practice attempt, records the test click and closes the sheet.
 */
class PracticeSheetContinueListener(
    kind: Int,
    activity: SubCourseActivity,
    dialog: BottomSheetDialog
) : View.OnClickListener by ActionClickListener2(kind, activity, dialog)
