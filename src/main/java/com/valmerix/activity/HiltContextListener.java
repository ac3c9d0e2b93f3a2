/*
 * Listener that calls inject() on its HiltBaseActivity2 owner as soon as that activity's context
 * becomes available.
 */
package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class HiltContextListener implements OnContextAvailableListener {
    public final HiltBaseActivity2 owner;
    public HiltContextListener(HiltBaseActivity2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        owner.inject();
    }
}
