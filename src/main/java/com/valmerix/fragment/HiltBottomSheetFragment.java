/*
 * Base bottom-sheet dialog fragment wired into Hilt. It lazily builds one FragmentComponentManager
 * and one context wrapper per instance. That wrapper is what getContext hands out, and every
 * layout inflater is cloned around a new wrapper. Default ViewModel creation is routed through
 * Hilt's fragment factory. Both onAttach overloads set up the wrapper and share the
 * componentInjected flag, so the component cast block runs at most once per instance.
 */
package com.valmerix.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements dagger.hilt.internal.b {
    public dagger.hilt.android.internal.managers.h hiltContextWrapper;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager hiltComponentManager;
    public final Object componentLock = new Object();
    public boolean componentInjected = false;

    /**
     * The wrapper and disableGetContextFix are both taken from the base context present on the
     * first call; later calls change neither, since the wrapper is then non-null.
     */
    public final void initHiltContext() {
        if (hiltContextWrapper == null) {
            hiltContextWrapper = new dagger.hilt.android.internal.managers.h(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // This is double-checked locking. The volatile field lets the unlocked read see a fully
        // built manager, and componentLock makes two racing threads create only one manager.
        if (hiltComponentManager == null) {
            synchronized (componentLock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return hiltComponentManager.generatedComponent();
    }

    @Nullable
    @Override
    public final Context getContext() {
        // While the fragment has no base context, null is returned unless disableGetContextFix is
        // set; otherwise the lazily built wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initHiltContext();
        return hiltContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initHiltContext();
        if (!componentInjected) {
            componentInjected = true;
            // The casts require the generated component to be a TabFragmentMarker and the concrete
            // subclass to be a DocFragment; otherwise attaching fails with ClassCastException.
            TabFragmentMarker marker = (TabFragmentMarker) generatedComponent();
            DocFragment frag = (DocFragment) this;
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.h(inflater, this));
    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.h wrapper = hiltContextWrapper;
        // The condition passed with this message holds when no wrapper exists yet or the wrapper's
        // activity is the one being attached, so only re-attaching to a different activity fails
        // it.
        androidx.compose.foundation.layout.c0.y(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initHiltContext();
        if (!componentInjected) {
            componentInjected = true;
            TabFragmentMarker marker = (TabFragmentMarker) generatedComponent();
            DocFragment frag = (DocFragment) this;
        }
    }
}
