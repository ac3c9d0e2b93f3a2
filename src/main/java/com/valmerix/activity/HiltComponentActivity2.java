/*
 * Base activity that lazily creates one Hilt ActivityComponentManager per instance and hands
 * component lookup and the default ViewModel factory over to Hilt. It registers a
 * HiltComponentContextListener when constructed, so that listener runs once a context is
 * available.
 */
package com.valmerix.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltComponentActivity2 extends AppCompatActivity implements dagger.hilt.internal.b {

  public final Object componentLock = new Object();
  public volatile ActivityComponentManager componentManager;
  public boolean injected = false;

  public HiltComponentActivity2() {

    addOnContextAvailableListener(new HiltComponentContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: componentManager is volatile so other threads see a fully built
    // manager, and the lock lets only one thread create it.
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
    // Wraps the superclass factory in Hilt's activity factory, so ViewModels fall back to the
    // default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
