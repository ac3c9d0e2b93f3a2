/*
 * Compose content lambda that renders the viewed toggles: invoke ignores the composer's changed
 * mask and hands kind, inflater and view model to renderViewedToggles.
 */
package com.valmerix.Course.ui

import android.view.LayoutInflater
import androidx.compose.runtime.Composer

import com.valmerix.Course.CourseViewModeln

class CourseCardsContentAlt(
    private val kind: Int,
    private val flags: Int,
    private val inflater: LayoutInflater,
    private val courseViewModel: CourseViewModeln
) : (Composer, Int) -> Unit {
    override fun invoke(composerImpl: Composer, changed: Int) {
        // Bit 0 of the stored flags is always forced on before they pass through d.l, so changed
        // never reaches the callee.
        var nextFlags = com.payu.custombrowser.util.d.l(flags or 1)
        renderViewedToggles(kind, nextFlags, inflater, composerImpl, courseViewModel)
    }
}
