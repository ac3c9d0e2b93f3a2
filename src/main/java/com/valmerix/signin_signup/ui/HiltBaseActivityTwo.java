/*
 * Abstract BaseActivity subclass that registers a ContextAwareInjector2 at construction so Hilt
 * injection runs when a context becomes available. Its default ViewModel factory is Hilt's
 * activity factory wrapping the inherited one. generatedComponent returns the component from one
 * ActivityComponentManager, which is created on first demand with double-checked locking.
 */
package com.valmerix.signin_signup.ui;

import androidx.lifecycle.ViewModelProvider;

import com.valmerix.activity.BaseActivity;
import com.valmerix.activity.ContextAwareInjector2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltBaseActivityTwo extends BaseActivity implements dagger.hilt.internal.b {
    /**
     * volatile so the unsynchronised first check publishes the manager safely across threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Tracks whether injection has already run for this activity.
     */
    public boolean injected = false;

    public HiltBaseActivityTwo() {
        addOnContextAvailableListener(new ContextAwareInjector2(this, 1));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Returns straight to delegation once the manager is set, without locking.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Re-tested while holding the lock, so only the first thread in creates the
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
