/*
 * Wraps a content type, a flag value, an inflater and a view model as a two-argument function;
 * invoke ignores its integer argument and passes everything to CourseSectionsUi.renderInflatedAd.
 */
package com.valmerix.Course.ui

import android.view.LayoutInflater
import com.valmerix.Course.CourseViewModeln

class CourseCardContent(
    private val contentType: Int,
    private val changedFlags: Int,
    private val inflater: LayoutInflater,
    private val viewModel: CourseViewModeln,
) : (androidx.compose.runtime.i, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.i, unused: Int) {
        // The lowest bit is always set before d.l: changedFlags 0 becomes 1, and 6 becomes 7.
        val changed = com.payu.custombrowser.util.d.l(changedFlags or 1)
        CourseSectionsUi.renderInflatedAd(
            contentType,
            changed,
            inflater,
            composer,
            viewModel
        )
    }
}
