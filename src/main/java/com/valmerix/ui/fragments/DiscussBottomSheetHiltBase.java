/*
 * Gives a Material bottom sheet dialog fragment its Hilt setup: a FragmentComponentManager built
 * on demand, a context and layout inflater built on h instances, and a view model factory routed
 * through DefaultViewModelFactories. Both onAttach overloads run injectIfNeeded first and share
 * the injected flag, so the component is fetched at most once per instance. getContext gives a
 * non-null value only once injectIfNeeded, which getContext may call itself, has stored
 * contextWrapper.
 */
package com.valmerix.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.compose.foundation.layout.c0;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class DiscussBottomSheetHiltBase extends BottomSheetDialogFragment implements dagger.hilt.internal.b {

    /**
     * Volatile because generatedComponent reads it outside componentLock, so the double-checked
     * creation never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public dagger.hilt.android.internal.managers.h contextWrapper;
    /**
     * False until injectIfNeeded reads it; while false, getContext returns null whenever the base
     * fragment has no context.
     */
    public boolean disableGetContextFix;
    public final Object componentLock;
    public boolean injected;

    public DiscussBottomSheetHiltBase() {
        super();

        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Context getContext() {
        // Example: before attach the base context is absent and the flag is still false, so null
        // comes back; once the flag is read as true, the stored h instance is returned even after
        // detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    public final void injectIfNeeded() {
        // The body runs only on the first call, so contextWrapper and the flag always come from
        // the first attached context.
        if (contextWrapper == null) {
            contextWrapper = new dagger.hilt.android.internal.managers.h(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        return cloneInContext.cloneInContext(new dagger.hilt.android.internal.managers.h(cloneInContext, this));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // androidx Fragment.onAttach(Context) calls onAttach(Activity) when hosted by an activity,
        // so that overload usually sets injected first and this block is skipped.
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            DiscussQuestionComponent component = (DiscussQuestionComponent) generatedComponent();
            ContactSupportBottomSheet fragment = (ContactSupportBottomSheet) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The condition holds on first attach, when no h instance exists yet, or when findActivity
        // on the stored one returns this same activity.
        c0.y(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            DiscussQuestionComponent component = (DiscussQuestionComponent) generatedComponent();
            ContactSupportBottomSheet fragment = (ContactSupportBottomSheet) this;
            component.getClass();
        }
    }
}
