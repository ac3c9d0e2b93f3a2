/*
 * Base class holding Hilt's setup for QuizScoreFragment: its context and layout inflater are
 * wrapped for this fragment, the generated component is built lazily, and default view model
 * creation goes through Hilt. The attach callbacks build the context wrapper before anything else
 * asks for it and run the component block only on its first pass.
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

public abstract class HiltQuizScoreFragment extends Fragment implements dagger.hilt.internal.b {
    /**
     * Volatile so a manager assigned inside the synchronized block is seen fully built by threads
     * that read it without the lock.
     */
    public volatile dagger.hilt.android.internal.managers.f componentManager;

    public dagger.hilt.android.internal.managers.h contextWrapper;

    public boolean disableGetContextFix;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * The wrapper and the FragmentGetContextFix flag are set together on the first call only;
     * later calls keep both.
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
        // Without a host context this returns null, unless the flag read at wrapper creation says
        // the fix is disabled, in which case the existing wrapper is returned.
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
        // androidx's onAttach(Context) can call onAttach(Activity) for the same attach, so this
        // flag keeps the block to its first run.
        if (!injected) {
            injected = true;
            // Nothing is injected; the casts only check the component and fragment types
            QuizScoreComponent component = (QuizScoreComponent) generatedComponent();
            QuizScoreFragment fragment = (QuizScoreFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.h wrapper = contextWrapper;
        // The condition passed with the message holds on a first attach, when no wrapper exists
        // yet, or when f.b returns this same activity.
        androidx.compose.foundation.layout.c0.y(wrapper == null || dagger.hilt.android.internal.managers.f.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            QuizScoreComponent component = (QuizScoreComponent) generatedComponent();
            QuizScoreFragment fragment = (QuizScoreFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.h(inflater, this));
    }
}
