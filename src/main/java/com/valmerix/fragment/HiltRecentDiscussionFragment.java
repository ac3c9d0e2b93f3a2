/*
 * Base class holding Hilt's setup for RecentDiscussionFragment on top of BaseBindingFragment,
 * keeping that class's binding and view model type parameters. Context and inflater are wrapped
 * for this fragment, the generated component is made on first request under a lock, and the
 * default view model factory is routed through DefaultViewModelFactories. The attach callbacks
 * build the context wrapper and run the component block once.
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

public abstract class HiltRecentDiscussionFragment<T extends androidx.databinding.c, V extends BaseViewModel> extends BaseBindingFragment<T, V> implements dagger.hilt.internal.b {
    public dagger.hilt.android.internal.managers.h contextWrapper;

    public boolean disableGetContextFix;

    /**
     * Read without the lock first, so it is volatile; the double-checked creation in
     * generatedComponent then hands other threads a complete object.
     */
    public volatile dagger.hilt.android.internal.managers.f componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Creates the wrapper from the host context and reads the FragmentGetContextFix flag on the
     * first call; once the wrapper exists, nothing changes.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new dagger.hilt.android.internal.managers.h(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A missing host context gives null, unless the fix was found disabled when the wrapper
        // was made; then the old wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads can run for one attach, since androidx's onAttach(Context) may
        // call onAttach(Activity), and this flag keeps the block to one run.
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and fragment types
            RecentDiscussionComponent component = (RecentDiscussionComponent) generatedComponent();
            RecentDiscussionFragment fragment = (RecentDiscussionFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.h wrapper = contextWrapper;
        // The condition given with the message is true when no wrapper exists yet or when f.b
        // yields this same activity.
        androidx.compose.foundation.layout.c0.y(wrapper == null || dagger.hilt.android.internal.managers.f.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            RecentDiscussionComponent component = (RecentDiscussionComponent) generatedComponent();
            RecentDiscussionFragment fragment = (RecentDiscussionFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.h(inflater, this));
    }
}
