/*
 * Hilt base class for an activity on BaseActivityKot, forwarding its view-model and binding type
 * parameters. Its constructor adds a HiltInjectionContextListener built with this and 1 as a
 * context-available listener. generatedComponent lazily creates one ActivityComponentManager under
 * double-checked locking on componentLock, with the volatile field publishing it to other threads.
 * getDefaultViewModelProviderFactory wraps the superclass factory through
 * DefaultViewModelFactories.
 */
package com.valmerix.ui.activities;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valmerix.activity.HiltInjectionContextListener;
import com.valmerix.ui.base.BaseActivityKot;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.b;

public abstract class Hilt_EditProfileActivityKot<VM extends ViewModel,VB extends androidx.viewbinding.ViewBinding> extends BaseActivityKot<VM,VB> implements b {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_EditProfileActivityKot() {
    addOnContextAvailableListener(new HiltInjectionContextListener(this, 1)
      );
  }

  @Override
  public final Object generatedComponent() {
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
  }
}
