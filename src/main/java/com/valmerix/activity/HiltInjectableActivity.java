/*
 * Base activity that lazily builds its Hilt activity component and supplies Hilt's view-model
 * factory. The constructor registers a ContextAwareInjector to run when the context becomes
 * available, and the injected flag starts false.
 */
package com.valmerix.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltInjectableActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager hiltComponentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltInjectableActivity() {
        addOnContextAvailableListener(
                new ContextAwareInjector(
                        this,
                        0
                )
        );
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a manager built on one thread visible
        // to others, and the second null check inside the lock stops two threads that both saw
        // null from each creating a manager.
        if (hiltComponentManager == null) {
            synchronized (componentLock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return hiltComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt view models get their dependencies, and the wrapped
        // factory serves all other view models.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
