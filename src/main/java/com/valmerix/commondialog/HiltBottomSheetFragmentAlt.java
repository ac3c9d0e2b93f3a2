/*
 * Abstract BottomSheetDialogFragment base that connects its subclass to Hilt. generatedComponent
 * creates the FragmentComponentManager lazily, and getContext and onGetLayoutInflater hand out
 * objects of type h built around the fragment. The two onAttach overloads build the context object
 * and run the one-time component lookup. That lookup casts the component to
 * SubscriptionFragmentComponent and this to PaymentFailureDialogFragment, so any other subclass
 * fails on first attach with ClassCastException.
 */
package com.valmerix.commondialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.compose.foundation.layout.c0;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBottomSheetFragmentAlt extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Read once from the Hilt flag when contextManager is first built; false until then.
     */
    public boolean disableGetContextFix;
    public dagger.hilt.android.internal.managers.h contextManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so the component lookup runs once per instance even when
     * both are called.
     */
    public boolean injected = false;

    public final void ensureContextManager() {
        if (contextManager == null) {
            contextManager = new dagger.hilt.android.internal.managers.h(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While the fragment is detached (base context null) and disableGetContextFix is false,
        // null is returned instead of the kept object; before the first attach the flag is still
        // false, so this path applies then too.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextManager();
        return contextManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextManager();
        if (!injected) {
            injected = true;
            SubscriptionFragmentComponent subscriptionFragmentComponent = (SubscriptionFragmentComponent) generatedComponent();
            PaymentFailureDialogFragment fragment = (PaymentFailureDialogFragment) this;
            subscriptionFragmentComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.h(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.h wrapper = contextManager;
        // The condition holds when no object has been built yet or the one built earlier belongs
        // to the activity now attaching; attaching again to a different activity makes it false.
        c0.y(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextManager();
        if (!injected) {
            injected = true;
            SubscriptionFragmentComponent subscriptionFragmentComponent = (SubscriptionFragmentComponent) generatedComponent();
            PaymentFailureDialogFragment fragment = (PaymentFailureDialogFragment) this;
            subscriptionFragmentComponent.getClass();
        }
    }
}
