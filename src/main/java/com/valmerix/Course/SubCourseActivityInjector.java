package com.valmerix.Course;

/**
 * Injects members into a SubCourseActivity.
 */
public interface SubCourseActivityInjector {
    void injectSubCourseActivity(SubCourseActivity activity);

    default void inject(SubCourseActivity activity) {
        injectSubCourseActivity(activity);
    }
}
