/*
 * Base activity for HomeActivity that owns the Hilt component manager and supplies Hilt's
 * view-model factory. The constructor registers a context-available listener. generatedComponent
 * builds the component manager on first use and returns its component, and the default view-model
 * factory wraps the one from the framework.
 */
package com.valmerix.home;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.valmerix.ContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_HomeActivity extends AppCompatActivity implements dagger.hilt.internal.b {
    /**
     * Declared volatile so that a thread seeing a non-null value also sees a fully built manager
     * under double-checked locking.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_HomeActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again inside the lock because another thread may have created the
                // manager while this one waited.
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
