/*
 * Hilt base activity that registers a SplashScreenInjector as its context-available listener in
 * the constructor. It lazily builds one ActivityComponentManager the first time generatedComponent
 * is called, and supplies ViewModels through Hilt's activity factory.
 */
package com.valmerix.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_SplashScreenActivity extends BaseActivity implements dagger.hilt.internal.b {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_SplashScreenActivity() {
        addOnContextAvailableListener(new SplashScreenInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field ensures concurrent first calls share a
        // single manager.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
