package com.valmerix.activity;

import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt base for JoinNewCourseActivity: builds the component lazily, injects once the context is
 * available and routes view-model creation through Hilt.
 */
public abstract class Hilt_JoinNewCourseActivity extends BaseActivity implements dagger.hilt.internal.b {
    public volatile dagger.hilt.android.internal.managers.a componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_JoinNewCourseActivity() {
        addOnContextAvailableListener(new ActivityContextCallback(this, 0));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.a(this, super.getDefaultViewModelProviderFactory());
    }
}
