// Stand-in: ActivityRetainedLifecycle (minified name a in the served library Hilt, over its real API)
package dagger.hilt.android;

/** The lifecycle of the activity-retained component (Hilt's ActivityRetainedLifecycle). */
public interface a extends ActivityRetainedLifecycle {
}
