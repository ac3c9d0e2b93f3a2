/*
 * Acts as the parent scope that outlives single activity components: it builds a fresh
 * ActivityComponentImpl on each request, shares itself and the singleton component with them, and
 * keeps one lifecycle object per instance.
 */
package com.valmerix;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

public final class ActivityRetainedComponentImpl extends ServiceComponentBase {
  public final AppComponent singletonComponent;

  public final ActivityRetainedComponentImpl selfReference = this;

  public final javax.inject.Provider<ActivityRetainedLifecycle> lifecycleProvider;

  public ActivityRetainedComponentImpl(AppComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
    // The factory is wrapped by DoubleCheck.provider before being stored as the lifecycle provider.
    lifecycleProvider = DoubleCheck.provider(new DefaultFactoryProvider<>());
  }

  @Override
  public androidx.compose.animation.core.J newViewModelComponentBuilder() {
    return new androidx.compose.animation.core.J(singletonComponent, selfReference);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // DoubleCheck, a Dagger wrapper, keeps the first value it gets, so repeated calls on one
    // component return the same RetainedLifecycleImpl, while separate components each get their
    // own.
    return lifecycleProvider.get();
  }

  public static final class DefaultFactoryProvider<T> implements javax.inject.Provider<T> {
    @Override
    public T get() {
      // Unchecked cast: a new RetainedLifecycleImpl on every call, with reuse coming only from the
      // DoubleCheck wrapper.
      return (T) new RetainedLifecycleImpl();
    }
  }

  @Override
  public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
    return new dagger.hilt.android.internal.builders.ActivityComponentBuilder() {
      @Override
      public dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(android.app.Activity activity) {
        // The activity is not stored, so build depends only on this component's fields.
        return this;
      }

      @Override
      public dagger.hilt.android.components.ActivityComponent build() {
        // Each build makes a new component sharing this instance and its singleton parent.
        return new ActivityComponentImpl(singletonComponent, selfReference);
      }
    };
  }
}
