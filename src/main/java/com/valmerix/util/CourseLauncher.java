package com.valmerix.util;

import android.content.Context;

/**
 * Opens a course screen with the course's name, image and type.
 */
public final class CourseLauncher {
    private CourseLauncher() {
    }

    public static void openCourse(Context context, Object courseId, Object name, Object image, Object courseType) {
        CourseNavigator.openCourse(context, courseId, image, name, courseType);
    }
}
