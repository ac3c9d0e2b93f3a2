/*
 * Base class for ErrorActivity that wires Hilt dependency injection into the activity. Both
 * constructors register a context-available listener that calls inject(). inject() fetches the
 * lazily built activity component and has it inject the ErrorActivity instance once. The component
 * manager is created on first use under a lock, and the default ViewModel factory is wrapped so
 * Hilt can supply ViewModels.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_ErrorActivity extends AppCompatActivity implements dagger.hilt.internal.b {
    /**
     * volatile so the double-checked locking in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject() so repeated context-available callbacks inject only once.
     */
    private boolean injected = false;

    public Hilt_ErrorActivity() {
        _initHiltInternal();
    }

    public Hilt_ErrorActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public ActivityComponentManager componentManager() {
        return getComponentManager();
    }

    /**
     * Overridable factory; getComponentManager calls it at most once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException if the component is not the ErrorActivity
            // injector or this is not an ErrorActivity.
            ErrorActivity_GeneratedInjector injector = (ErrorActivity_GeneratedInjector) generatedComponent();
            ErrorActivity activity = (ErrorActivity) this;
            injector.injectErrorActivity(activity);
        }
    }
}
