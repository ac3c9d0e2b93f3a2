/*
 * Wraps the practice-section render call as a two-argument function object, so it can serve as
 * composable content that forwards the captured mode, inflater and view model.
 */
package com.valmerix.Course.ui

import android.view.LayoutInflater
import androidx.compose.runtime.Composer
import com.valmerix.Course.CourseViewModeln
import kotlin.jvm.functions.Function2

class CourseContentLambda(
    private val viewMode: Int,
    private val changed: Int,
    private val inflater: LayoutInflater,
    private val viewModel: CourseViewModeln,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        // Sets the lowest bit of changed and passes it to l; the result is the flags value given
        // to renderPracticeSection.
        val nextFlags = com.payu.custombrowser.util.d.l(changed or 1)
        CourseSectionsUi.renderPracticeSection(viewMode, nextFlags, inflater, composer, viewModel)
    }
}
