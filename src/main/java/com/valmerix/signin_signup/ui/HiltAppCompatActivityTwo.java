/*
 * Abstract AppCompatActivity base that registers a ContextAwareInjector in its constructor so Hilt
 * injection can run once a context is available. getDefaultViewModelProviderFactory hands back
 * Hilt's activity ViewModel factory around the platform default. generatedComponent creates the
 * ActivityComponentManager lazily and only once, through double-checked locking on componentLock.
 */
package com.valmerix.signin_signup.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.valmerix.activity.ContextAwareInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltAppCompatActivityTwo extends AppCompatActivity implements dagger.hilt.internal.b {
    /**
     * volatile, so a thread that skips the lock never sees a partly built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * False until injection has run; the listener uses it to avoid injecting twice.
     */
    public boolean injected = false;

    public HiltAppCompatActivityTwo() {
        addOnContextAvailableListener(new ContextAwareInjector(this, 1));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Lock-free check for the common case where the manager already exists.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked inside the lock so a thread that lost the race reuses the manager
                // instead of replacing it.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
