package com.valmerix.activity;

/**
 * Hilt base for JoinNewCourseActivity: HiltComponentActivity builds the component lazily, injects
 * once the context is available (ActivityContextCallback, kind 0) and routes view-model creation
 * through Hilt.
 */
public abstract class Hilt_JoinNewCourseActivity extends HiltComponentActivity {
}
