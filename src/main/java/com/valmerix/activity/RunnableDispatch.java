/*
 * Runnable that chooses its action from kind. Kind 0 shows a Dialog only while its
 * SubscriptionPaymentBaseClass host is neither finishing nor destroyed. Kind 1 calls into target
 * using fields of payload. Any other kind passes payload and kotlin.Unit to the target's c method.
 * Target and payload are cast to the types each kind expects, so they must be supplied in matching
 * pairs.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.app.Dialog;

public final class RunnableDispatch implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * This two-argument form fixes kind 0, with the dialog as target and the activity as payload.
     */
    public RunnableDispatch(SubscriptionPaymentBaseClass activity, Dialog dialog) {
        this.kind = 0;
        this.target = dialog;
        this.payload = activity;
    }

    public RunnableDispatch(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Activity host = (SubscriptionPaymentBaseClass) payload;
                try {
                    // The dialog is not shown on a finishing or destroyed activity. Any exception
                    // thrown while showing it is printed, not rethrown.
                    if (!host.isFinishing() && !host.isDestroyed()) {
                        ((Dialog) target).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 1: {
                com.google.android.play.core.assetpacks.t0 manager = (com.google.android.play.core.assetpacks.t0) target;
                com.google.android.play.core.assetpacks.s0 assetState = (com.google.android.play.core.assetpacks.s0) payload;
                manager.a_4.a(assetState.d, (String) assetState.a, assetState.c);
                return;
            }
            default: {
                kotlinx.coroutines.selects.b state = (kotlinx.coroutines.selects.b) payload;
                ((kotlinx.coroutines.selects.d) target).c(state, kotlin.Unit.INSTANCE);
                return;
            }
        }
    }
}
