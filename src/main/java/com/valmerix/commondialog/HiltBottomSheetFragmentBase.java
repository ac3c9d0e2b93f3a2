/*
 * Abstract BottomSheetDialogFragment base wiring PaymentBottomSheet into Hilt, in the same way as
 * HiltBottomSheetFragmentAlt but with PaymentFragmentComponent. The component manager is created
 * on first use under a lock, and the context and layout inflater are replaced by objects of type
 * h. Whichever of the two onAttach overloads runs first performs the component lookup. Because the
 * lookup casts this to PaymentBottomSheet, a subclass of another type throws ClassCastException on
 * first attach.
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

public abstract class HiltBottomSheetFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;

    public boolean disableGetContextFix;
    public dagger.hilt.android.internal.managers.h contextManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the object once from the host's base context; later attaches reuse it, which is why
     * onAttach(Activity) compares its activity with the new one.
     */
    public final void ensureContextManager() {
        if (contextManager == null) {
            contextManager = new dagger.hilt.android.internal.managers.h(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the unlocked read skips the lock once the manager exists, and the second
        // read inside the lock stops two threads from each creating one.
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
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextManager();
        return contextManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory with Hilt's fragment factory, so view models
        // obtained without an explicit factory go through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextManager();
        if (!injected) {
            injected = true;
            PaymentFragmentComponent paymentFragmentComponent = (PaymentFragmentComponent) generatedComponent();
            PaymentBottomSheet fragment = (PaymentBottomSheet) this;
            paymentFragmentComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new h object is made around the parent inflater on every call, and the returned
        // inflater is a clone that uses it as its context.
        return inflater.cloneInContext(new dagger.hilt.android.internal.managers.h(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.h wrapper = contextManager;
        c0.y(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextManager();
        if (!injected) {
            injected = true;
            PaymentFragmentComponent paymentFragmentComponent = (PaymentFragmentComponent) generatedComponent();
            PaymentBottomSheet fragment = (PaymentBottomSheet) this;
            paymentFragmentComponent.getClass();
        }
    }
}
