package com.valmerix.Course

import android.content.Intent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * "Exit" on the practise-first sheet shown before a chapter's first test: the first commit's
 * BoundClickListener (mode kind, 0) opens the test's instructions anyway, records the test click
 * and closes the sheet.
 */
class PracticeSheetExitListener(
    activity: SubCourseActivity,
    intent: Intent,
    dialog: BottomSheetDialog,
    kind: Int
) : View.OnClickListener by BoundClickListener(activity, intent, dialog, kind)
