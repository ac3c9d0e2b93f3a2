package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the payment screen built on HiltComponentActivity2 once its context is available; the
 * injected flag keeps later callbacks from injecting again.
 */
public final class HiltComponentContextListener implements OnContextAvailableListener {
    public final HiltComponentActivity2 activity;

    public HiltComponentContextListener(HiltComponentActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((SubscriptionPaymentListener) activity.generatedComponent())
                    .onPaymentSelected((SubscriptionPaymentActivity_Depricated) activity);
        }
    }
}
