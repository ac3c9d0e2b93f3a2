/*
 * Once the host's context becomes available, passes the host, cast to
 * SubscriptionPaymentActivity_Depricated, to its generated component's onPaymentSelected, at most
 * once per host.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjector implements OnContextAvailableListener {

    public final HiltComponentActivity2 host;

    public ActivityInjector(HiltComponentActivity2 host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before the call, so any later firing on the same host skips it.
        if (!host.injected) {
            host.injected = true;
            ((SubscriptionPaymentListener) host.generatedComponent())
                    .onPaymentSelected((SubscriptionPaymentActivity_Depricated) host);
        }
    }
}
