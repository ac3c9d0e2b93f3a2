/*
 * Abstract AppCompatActivity base that wires an activity into Hilt. The constructor registers a
 * HiltInjectionListener, which injects once a context is available.
 * getDefaultViewModelProviderFactory wraps the platform factory with Hilt's activity factory.
 * generatedComponent lazily creates one ActivityComponentManager, shared by all callers.
 */
package com.valmerix.signin_signup.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltAppCompatActivity extends AppCompatActivity implements dagger.hilt.internal.b {
    /**
     * volatile makes the unlocked null check in generatedComponent see a fully published manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read and set by HiltInjectionListener so its injection step runs only once per activity.
     */
    public boolean injected = false;

    public HiltAppCompatActivity() {
        addOnContextAvailableListener(new HiltInjectionListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Unlocked fast path; only the first callers take the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again under the lock so that two threads racing past the first check
                // still create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
