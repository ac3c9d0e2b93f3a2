/*
 * Base fragment that hands Hilt a component and a wrapped Context, and injects itself on first
 * attach. Both onAttach overloads set up the context wrapper. Then, guarded by the injected flag,
 * they call handlePlansPurchase on the generated component with this fragment cast to
 * PlansPurchaseFragment, so an instance of any other type fails with ClassCastException on attach.
 * getContext and onGetLayoutInflater give callers the wrapped context instead of the raw one.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.compose.foundation.layout.c0;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.f;
import dagger.hilt.android.internal.managers.h;
import dagger.hilt.internal.b;

public abstract class HiltInjectedFragment extends Fragment implements b {
    /**
     * Built once, on first attach or on the first getContext call that gets past the null check,
     * and reused afterwards.
     */
    public h contextWrapper;
    /**
     * Read from the host context when the wrapper is built. When it is true, getContext returns
     * the wrapper even before attach.
     */
    public boolean disableGetContextFix;
    public volatile f componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so injection runs at most once per instance even though both onAttach
     * overloads may be called.
     */
    public boolean injected = false;

    public HiltInjectedFragment() {}

    public HiltInjectedFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Fast path; avoid locking, if possible.
        if (componentManager == null) {
            synchronized (componentLock) {
                // Re-check condition after acquiring lock.
                if (componentManager == null) {
                    componentManager = new f(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new h(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach there is no host context, so null is returned unless the fix is disabled,
        // in which case the wrapper is built around whatever super.getContext gives.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
          this, super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PlansPurchaseCallback) generatedComponent()).handlePlansPurchase((PlansPurchaseFragment) this);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        h wrapper = contextWrapper;
        c0.y(
          wrapper == null || f.b(wrapper) == activity,
          "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((PlansPurchaseCallback) generatedComponent()).handlePlansPurchase((PlansPurchaseFragment) this);
        }
    }

    // Inflaters get a context wrapper bound to this fragment.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new h(layoutInflater, this));
    }
}
