/*
 * Renders the course screen as a Compose function object: invoking the wrapper passes the
 * activity's view model and a CourseItemClickListener bound to the activity to showCourseScaffold.
 */
package com.valmerix.Course

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.valmerix.Course.ui.showCourseScaffold

/**
 * The opt-in is required because LocalOverscrollConfiguration is an experimental API.
 */
@OptIn(ExperimentalFoundationApi::class)
class CourseScreenWrapper(val activity: CourseActivity) {
    // Course screen with overscroll effects disabled
    @Composable
    operator fun invoke() {
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            showCourseScaffold(
                activity.viewModel,
                CourseItemClickListener(activity)
            )
        }
    }
}
