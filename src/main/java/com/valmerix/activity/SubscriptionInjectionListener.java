package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** Injects the subscription screen as soon as its context is available. */
public final class SubscriptionInjectionListener implements OnContextAvailableListener {
    public final SubscriptionPaymentInjectActivity activity;

    public SubscriptionInjectionListener(SubscriptionPaymentInjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
