/*
 * Runs one of two deferred UI actions chosen by the integer type given at construction. Type 0
 * builds an install-referrer intent carrying the payload string and hands it straight to the
 * analytics campaign receiver, using the splash screen's application context. Any other type
 * dismisses the payload dialog, but only while the subscription activity is still alive. The
 * activity and payload are cast according to type, so a caller must pair each type with the
 * matching activity class and payload kind, or run throws ClassCastException.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.analytics.CampaignTrackingReceiver;

public final class DeferredUiTask implements Runnable {
    public final int type;
    public final AppCompatActivity activity;
    public final Object payload;

    public DeferredUiTask(AppCompatActivity activity, Object object, int n) {
        type = n;
        this.activity = activity;
        payload = object;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                // With type 0 the activity must be a SplashScreenActivity and the payload a
                // String; otherwise the casts fail before anything is sent.
                Context context = (SplashScreenActivity) activity;
                CampaignTrackingReceiver receiver = new CampaignTrackingReceiver();
                Intent intent = new Intent("com.android.vending.INSTALL_REFERRER");
                intent.putExtra("referrer", (String) payload);
                try {
                    // The receiver is only invoked when an application context exists, and any
                    // exception it throws is swallowed below, so a failed forward leaves no trace.
                    if (context.getApplicationContext() != null) {
                        receiver.onReceive(context.getApplicationContext(), intent);
                    }
                } catch (Exception e) {
                    // Failures while forwarding the referrer are ignored.
                }
                break;
            }
            default: {
                Activity subscriptionActivity = (SubscriptionPaymentBaseClass) activity;
                // A dialog whose activity is finishing or destroyed is left alone, because
                // dismissing a window whose activity is gone can throw.
                if (!subscriptionActivity.isFinishing() && !subscriptionActivity.isDestroyed()) {
                    Dialog dialog = (Dialog) payload;
                    // A null payload or a dialog already hidden is skipped, so running the task
                    // twice is harmless.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        }
    }
}
