/*
 * Abstract activity base that connects BaseActivity to Hilt. It builds a single
 * ActivityComponentManager on the first request and serves the generated component from it, and it
 * wraps the default ViewModel factory with Hilt's activity factory.
 */
package com.valmerix.contentLearn;

import androidx.lifecycle.ViewModelProvider;

import com.valmerix.Course.SubCourseContextListener;
import com.valmerix.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_DocViewerActivity extends BaseActivity implements dagger.hilt.internal.b {
    /**
     * volatile so the unlocked null check in generatedComponent sees a fully built manager that
     * another thread published.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_DocViewerActivity() {
        // Registered in the constructor so the listener is already in place when the context
        // becomes available.
        addOnContextAvailableListener(new SubCourseContextListener(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the recheck under componentLock keeps two racing callers from
        // each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
