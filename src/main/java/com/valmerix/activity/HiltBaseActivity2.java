/*
 * Base activity that lazily builds a Hilt ActivityComponentManager and hands out its generated
 * component. The constructor registers a HiltContextListener. inject() is guarded by injected, so
 * calls after the first return early.
 */
package com.valmerix.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltBaseActivity2 extends AppCompatActivity implements dagger.hilt.internal.b {
    /**
     * Marked volatile so that the double-checked locking in generatedComponent sees a fully built
     * manager from another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity2() {
        addOnContextAvailableListener(new HiltContextListener(this));
    }

    @Override // dagger.hilt.internal.b
    public final Object generatedComponent() {
        // Checked again inside the lock, so two threads racing here create only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SubscriptionPaymentCallback) generatedComponent()).onPaymentResult((SubscriptionPaymentBaseClass) this);
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's activity factory so that ViewModels created here can
        // be injected.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
