package com.valmerix.activity;

/**
 * The activity component's injector of the join-courses screen.
 */
public interface EmptyListener {

    /** Injects the join-courses screen; it takes nothing from the component. */
    void injectJoinNewCourseActivity(androidx.appcompat.app.AppCompatActivity activity);
}
