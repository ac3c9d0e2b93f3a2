package com.valmerix.util;

import android.content.Context;

/**
 * Opens a course, a test or a profile; see {@link CourseNavigator}.
 */
public final class NavigationUtil {
    private NavigationUtil() {
    }

    public static void openCourse(Context context, Object courseId) {
        CourseNavigator.openCourse(context, courseId);
    }

    public static void openTest(Context context, Object testId, Object quizGuid, Object title) {
        CourseNavigator.openTest(context, testId, quizGuid, "");
    }

    public static void openUserProfile(Context context, Object userId) {
        CourseNavigator.openUserProfile(context, userId);
    }
}
