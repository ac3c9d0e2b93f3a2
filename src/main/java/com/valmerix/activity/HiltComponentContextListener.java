package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * HiltComponentActivity2's context listener: ActivityInjector injects the payment screen; the other
 * screens on this base inject through their own listeners.
 */
public final class HiltComponentContextListener implements OnContextAvailableListener {
    public final HiltComponentActivity2 activity;

    public HiltComponentContextListener(HiltComponentActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (activity instanceof SubscriptionPaymentActivity_Depricated) {
            new ActivityInjector(activity).onContextAvailable(context);
        }
    }
}
