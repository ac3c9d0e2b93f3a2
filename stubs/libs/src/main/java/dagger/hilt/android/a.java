package dagger.hilt.android;

/** The lifecycle of the activity-retained component (Hilt's ActivityRetainedLifecycle). */
public interface a extends ActivityRetainedLifecycle {
}
