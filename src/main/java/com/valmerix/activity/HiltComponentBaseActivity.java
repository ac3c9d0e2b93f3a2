/*
 * Base activity that lazily builds one Hilt ActivityComponentManager, hands out its component on
 * request, and routes default ViewModel creation through Hilt's activity factory.
 */
package com.valmerix.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltComponentBaseActivity extends BaseActivity implements dagger.hilt.internal.b {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Registering in the constructor puts SplashContextListener in place before the activity's
     * context becomes available.
     */
    public HiltComponentBaseActivity() {
        addOnContextAvailableListener(new SplashContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentManager is volatile, so only one manager is created
        // even if several threads call this at once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }
}
