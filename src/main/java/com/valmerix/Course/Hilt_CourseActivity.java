/*
 * Hilt base for CourseActivity. The constructor registers a CourseContextListener with case 0, so
 * injection runs once the context exists. generatedComponent lazily creates one
 * ActivityComponentManager per activity, and the default view model factory is wrapped by Hilt's
 * DefaultViewModelFactories.
 */
package com.valmerix.Course;

import androidx.lifecycle.ViewModelProvider;

import com.valmerix.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_CourseActivity extends BaseActivity implements GeneratedComponentManager {
    public Hilt_CourseActivity() {
        addOnContextAvailableListener(new CourseContextListener(this, 0));
    }

    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: the unlocked check avoids taking the lock
        // once the manager exists, and the second check inside the lock stops two racing threads
        // from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
