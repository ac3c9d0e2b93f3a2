// Stand-in for Paytm's payment SDK (not served): the transaction manager. No Paytm gateway can be
// reached here, so every transaction is cancelled and nothing is ever paid.
package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class m {
    /** The order to pay (order id, merchant id, token, amount and callback URL). */
    public final Object order;
    public final f callback;
    /** Whether the Paytm app may be opened for the payment; kept as set. */
    public boolean c_3;

    public m(Object order, f callback) {
        this.order = order;
        this.callback = callback;
    }

    /** Starts the transaction: it is cancelled on the main thread, as the gateway would report it. */
    public void c(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                callback.f("Transaction cancelled: Paytm payments are not available.");
            }
        });
    }
}
