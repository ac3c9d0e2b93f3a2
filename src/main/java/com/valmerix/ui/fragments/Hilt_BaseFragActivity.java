/*
 * Abstract base activity that supplies the Hilt component and the view model factory for its
 * subclasses. The component manager is created lazily with double-checked locking on
 * componentManagerLock. The volatile field lets a manager built on one thread be seen fully built
 * by other threads. The default view model factory wraps the superclass factory through Hilt's
 * activity factories, and the constructor registers a SubCourseContextListener for when a context
 * becomes available.
 */
package com.valmerix.ui.fragments;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valmerix.Course.SubCourseContextListener;
import com.valmerix.ui.base.BaseActivityKot;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_BaseFragActivity<VM extends ViewModel, VB extends androidx.viewbinding.ViewBinding>
        extends BaseActivityKot<VM, VB> implements dagger.hilt.internal.b {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_BaseFragActivity() {
        addOnContextAvailableListener(new SubCourseContextListener(this, 3));
    }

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

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
