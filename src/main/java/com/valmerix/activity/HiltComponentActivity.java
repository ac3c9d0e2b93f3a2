/*
 * Base activity that lazily builds one Hilt ActivityComponentManager and returns its generated
 * component. The default ViewModel factory is wrapped so view models come from Hilt's activity
 * factory.
 */
package com.valmerix.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltComponentActivity extends BaseActivity implements dagger.hilt.internal.b {
    /**
     * Volatile together with componentLock, for double-checked creation: concurrent callers still
     * get a single manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by the context-available listener so injection runs only once per activity instance.
     */
    public boolean injected = false;

    public HiltComponentActivity() {
        addOnContextAvailableListener(new ActivityContextCallback(this, 0));
    }

    @Override
    public final Object generatedComponent() {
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
