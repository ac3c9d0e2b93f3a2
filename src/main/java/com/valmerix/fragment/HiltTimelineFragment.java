/*
 * Base class holding Hilt's setup for TimelineFragment, a BottomSheetDialogFragment, whose
 * generated component is cast to MarkerInterface. Its context and layout inflater are wrapped for
 * this fragment, the component is created lazily under componentLock, and default view models are
 * made through DefaultViewModelFactories. The attach callbacks create the context wrapper before
 * use and run the component block once.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltTimelineFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.b {
    /**
     * Volatile so that after the locked creation in generatedComponent, other threads reading it
     * unlocked see the finished manager.
     */
    public volatile dagger.hilt.android.internal.managers.f componentManager;

    public dagger.hilt.android.internal.managers.h contextWrapper;

    public boolean disableGetContextFix;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * On the first call only, the wrapper is built from the host context and the
     * FragmentGetContextFix flag is read; later calls keep both.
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
        // With no host context this returns null unless the flag found the fix disabled, in which
        // case the earlier wrapper is returned.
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
        // This flag limits the block to one run, because androidx's onAttach(Context) can call
        // onAttach(Activity) for the same attach.
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and fragment types
            MarkerInterface component = (MarkerInterface) generatedComponent();
            TimelineFragment fragment = (TimelineFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.h wrapper = contextWrapper;
        // The condition passed with the message holds on a first attach or when f.b returns this
        // same activity.
        androidx.compose.foundation.layout.c0.y(wrapper == null || dagger.hilt.android.internal.managers.f.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            MarkerInterface component = (MarkerInterface) generatedComponent();
            TimelineFragment fragment = (TimelineFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.h(inflater, this));
    }
}
