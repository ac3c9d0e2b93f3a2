package com.valmerix.activity;

import androidx.lifecycle.ViewModelProvider;

/**
 * Hilt base for ContentDisplayActivity: builds the component lazily and routes view-model creation
 * through Hilt. The screen has no injected fields, so injection only marks it done.
 */
public abstract class Hilt_ContentDisplayActivity extends BaseActivity implements dagger.hilt.internal.b {
    public volatile dagger.hilt.android.internal.managers.a componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ContentDisplayActivity() {
        addOnContextAvailableListener(context -> injected = true);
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
