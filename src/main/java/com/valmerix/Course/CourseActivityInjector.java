/*
 * One-method interface; CourseContextListener casts the generated component to it and calls inject
 * once per CourseActivity.
 */
package com.valmerix.Course;

public interface CourseActivityInjector {
    void inject(CourseActivity activity);
}
