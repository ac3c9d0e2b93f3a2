/*
 * Base activity that gives its subclasses a Hilt activity component and a Hilt-aware ViewModel
 * factory. The component manager is built lazily on the first generatedComponent call.
 * getDefaultViewModelProviderFactory wraps the activity's own default factory so that Hilt can
 * build ViewModels.
 */
package com.valmerix.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.valmerix.Course.SubCourseContextListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.b;

public abstract class HiltBaseActivity extends AppCompatActivity implements b {
  /**
   * The field is volatile so that a thread seeing it non-null also sees the fully built manager.
   * It is assigned only while componentLock is held.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public HiltBaseActivity() {
    // Runs once the Context is available.
    addOnContextAvailableListener(new SubCourseContextListener(this, 1));
  }

  @Override
  public final Object generatedComponent() {
    // Fast path; avoid locking, if possible.
    if (componentManager == null) {
      synchronized (componentLock) {
        // Re-check condition after acquiring lock.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
