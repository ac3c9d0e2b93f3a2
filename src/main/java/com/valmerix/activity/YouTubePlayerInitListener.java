/*
 * Player callback bound to SubscriptionPaymentBaseClass: method a has an empty body, and method b
 * stores and sets up the player on a fresh, not restored, callback.
 */
package com.valmerix.activity;

public final class YouTubePlayerInitListener implements com.google.android.youtube.player.c.b {
    public final SubscriptionPaymentBaseClass activity;

    public YouTubePlayerInitListener(SubscriptionPaymentBaseClass subscriptionPaymentBaseClass) {
        this.activity = subscriptionPaymentBaseClass;
    }

    @Override
    public final void a(com.google.android.youtube.player.c.e provider, com.google.android.youtube.player.b result) {
    }

    @Override
    public final void b(com.google.android.youtube.player.c.e provider, com.google.android.youtube.player.internal.k player, boolean wasRestored) {
        // On a restored callback nothing runs, so activity.player keeps whatever it held before.
        if (!wasRestored) {
            SubscriptionPaymentBaseClass subscriptionPaymentBaseClass = activity;
            subscriptionPaymentBaseClass.player = player;
            // The player gets e with MINIMAL, then c(null) when the activity is not fullscreen or
            // b(null) when it is. Any exception from these calls is caught and dropped, leaving
            // the player stored but possibly only partly set up.
            try {
                ((com.google.android.youtube.player.internal.k) subscriptionPaymentBaseClass.player).e(com.google.android.youtube.player.c.d.MINIMAL);
                if (!activity.isFullscreen) {
                    ((com.google.android.youtube.player.internal.k) activity.player).c(null);
                } else {
                    ((com.google.android.youtube.player.internal.k) activity.player).b(null);
                }
            } catch (Exception unused) {
            }
        }
    }
}
