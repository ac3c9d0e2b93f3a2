/*
 * Gives CourseSubFragment its dependencies: the component is built lazily through componentManager
 * and the fragment is injected on its first attach, with the injected flag keeping it to one
 * injection per instance. getContext hands out the cached contextWrapper instead of the host
 * context, the layout inflater is cloned around a new wrapper on each call, and the default
 * ViewModel factory goes through DefaultViewModelFactories. The cast in both onAttach methods
 * means any other subclass fails at injection.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/* Hilt base class that wraps the context and injects CourseSubFragment on attach. */
public abstract class HiltBaseFragment extends Fragment implements dagger.hilt.internal.b {
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public boolean injected = false;
    /**
     * volatile makes the double-checked creation in generatedComponent publish a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.f componentManager;
    public dagger.hilt.android.internal.managers.h contextWrapper;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            // The flag is set before injecting, so a later onAttach, through either overload,
            // skips injection.
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectCourseSubFragment((CourseSubFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // z stays true on a first attach, when no contextWrapper exists yet.
        if (this.contextWrapper != null && dagger.hilt.android.internal.managers.f.b(this.contextWrapper) != activity) {
            z = false;
        }
        androidx.compose.foundation.layout.c0.y(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).injectCourseSubFragment((CourseSubFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.h(onGetLayoutInflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach this returns null, unless the fix was disabled, in which
        // case a wrapper is returned anyway.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // The wrapper and the fix flag are made once and never reset, so later context changes do
        // not reach them.
        if (this.contextWrapper == null) {
            this.contextWrapper = new dagger.hilt.android.internal.managers.h(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
