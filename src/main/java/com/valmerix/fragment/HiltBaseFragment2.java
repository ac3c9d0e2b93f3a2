/*
 * Base for binding fragments that hooks Hilt into the fragment. getContext and both onAttach
 * overloads go through the lazily built componentManager, and the default ViewModel factory is
 * wrapped by DefaultViewModelFactories. generatedComponent builds fragmentComponentManager once
 * under a lock. Each onAttach ensures componentManager exists before calling inject.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.valmerix.base.BaseBindingFragment;
import com.valmerix.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment2<T extends androidx.databinding.c, V extends BaseViewModel> extends BaseBindingFragment<T, V> implements dagger.hilt.internal.b
{

    @Override
    public final Context getContext() {
        // When super has no context, as before attach, this returns null unless the fix flag is
        // disabled. Otherwise it returns componentManager, which serves as the Context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.h(onGetLayoutInflater, this));
    }

    private void inject() {
        // injected is set before the body, so the two onAttach overloads together run it once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            ((EmptyMarkerInterface)this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final dagger.hilt.android.internal.managers.h componentManager = this.componentManager;
        boolean sameActivity = true;
        // sameActivity turns false only when componentManager already exists and f.b of it is not
        // this activity. c0.y receives that flag together with the retained-fragment message.
        if (componentManager != null && dagger.hilt.android.internal.managers.f.b(componentManager) != activity) {
            sameActivity = false;
        }
        androidx.compose.foundation.layout.c0.y(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.inject();
    }

    /**
     * Built once from super.getContext(), not from the overridden getContext, which itself calls
     * this method. disableGetContextFix is read from the same context at that time.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new dagger.hilt.android.internal.managers.h(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public dagger.hilt.android.internal.managers.h componentManager;
    public boolean disableGetContextFix;
    public volatile dagger.hilt.android.internal.managers.f fragmentComponentManager;
    public final Object lock;
    public boolean injected;

    public HiltBaseFragment2() {
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: fragmentComponentManager is volatile and is checked again inside
        // the lock, so concurrent callers create only one.
        if (this.fragmentComponentManager == null) {
            final Object lock = this.lock;
            synchronized (lock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new dagger.hilt.android.internal.managers.f(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }
}
