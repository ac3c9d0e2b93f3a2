/*
 * Supplies the Hilt component and view-model factory for activities that extend it. The component
 * manager is built lazily, once, and then reused. A listener registered in the constructor runs
 * when the activity's context becomes available.
 */
package com.valmerix.activity;

import androidx.lifecycle.ViewModelProvider;

import com.valmerix.Course.CourseContextListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseHiltActivity extends BaseActivity implements dagger.hilt.internal.b {

    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltActivity() {
        addOnContextAvailableListener(new CourseContextListener(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second null check under the lock stops two threads from each creating one.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
