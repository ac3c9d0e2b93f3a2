/*
 * Base class holding Hilt's setup for SubCourseFragment: context and layout inflater are wrapped
 * for this fragment, the generated component is created lazily and shared, and default view models
 * come through Hilt's factory. The attach callbacks make the context wrapper first, then run the
 * component block once.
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

public abstract class HiltSubCourseFragment extends Fragment implements dagger.hilt.internal.b {
    /**
     * Volatile so the unlocked null check in generatedComponent never sees a half-built manager
     * made by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.f componentManager;

    public dagger.hilt.android.internal.managers.h contextWrapper;

    public boolean disableGetContextFix;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Both the wrapper and the FragmentGetContextFix flag are fixed on the first call; repeat
     * calls return without changes.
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
        // No host context means null, except when the flag says the fix is disabled; then the
        // wrapper made earlier keeps being returned.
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
        // androidx's onAttach(Context) can also call onAttach(Activity), so the flag stops the
        // block from running twice.
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and fragment types
            SubCourseComponent component = (SubCourseComponent) generatedComponent();
            SubCourseFragment fragment = (SubCourseFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.h wrapper = contextWrapper;
        androidx.compose.foundation.layout.c0.y(wrapper == null || dagger.hilt.android.internal.managers.f.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            SubCourseComponent component = (SubCourseComponent) generatedComponent();
            SubCourseFragment fragment = (SubCourseFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call clones the parent inflater into a new Context built from it and this
        // fragment, so views inflated here get that context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.h(inflater, this));
    }
}
