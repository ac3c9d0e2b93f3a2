/*
 * Compose screen body that draws the course content and then the bottom action bar, both from the
 * same view model, unless the group can be skipped.
 */
package com.valmerix.Course.ui

import androidx.compose.runtime.Composer

import com.valmerix.Course.CourseViewModeln

class CourseScreenContent(private val courseViewModel: CourseViewModeln) : (Composer, Int) -> Unit {
    override fun invoke(composerImpl: Composer, changed: Int) {
        // Skips when changed and 0xB equals 2, for example changed=2, but changed=3 renders.
        if ((changed and 0xB) == 2 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            showCourseContent(courseViewModel, composerImpl, 8)
            showBottomActionBar(courseViewModel, composerImpl, 8)
        }
    }
}
