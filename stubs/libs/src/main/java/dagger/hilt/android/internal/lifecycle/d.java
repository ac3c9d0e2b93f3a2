// Stand-in: RetainedLifecycleImpl (minified name d in the served library Hilt, over its real API)
package dagger.hilt.android.internal.lifecycle;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

/** Hilt's RetainedLifecycleImpl as the app's activity-retained lifecycle. */
public final class d implements ActivityRetainedLifecycle {
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    @Override
    public void addOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
        lifecycle.addOnClearedListener(listener);
    }

    @Override
    public void removeOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
        lifecycle.removeOnClearedListener(listener);
    }

    public void dispatchOnCleared() {
        lifecycle.dispatchOnCleared();
    }
}
