/*
 * Hilt base for SubCourseActivity. The constructor registers a SubCourseContextListener with case
 * 0, which injects the activity once its context is available and uses the injected flag to do so
 * only once. generatedComponent builds one ActivityComponentManager lazily, and the default view
 * model factory is routed through Hilt's DefaultViewModelFactories.
 */
package com.valmerix.Course;

import androidx.lifecycle.ViewModelProvider;

import com.valmerix.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SubCourseActivity extends BaseActivity implements GeneratedComponentManager {
  public Hilt_SubCourseActivity() {
    addOnContextAvailableListener(new SubCourseContextListener(this, 0));
  }

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Returns the component managed by this activity.  The component is created if it does not
   * exist.
   */
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Read and set by SubCourseContextListener; it starts false so that the first context callback
   * injects.
   */
  public boolean injected = false;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
