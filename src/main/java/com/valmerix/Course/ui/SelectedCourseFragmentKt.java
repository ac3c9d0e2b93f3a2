package com.valmerix.Course.ui;

import androidx.compose.runtime.i;

/** The countdown unit cells under their first name, as compiled composable code calls them. */
public final class SelectedCourseFragmentKt {
    private SelectedCourseFragmentKt() {}

    public static void showTitleWithSubtitle(String time, String ref, i composer, int changed) {
        CourseScreenKtKt.showTitleWithSubtitle(time, ref, composer.a, changed);
    }
}
