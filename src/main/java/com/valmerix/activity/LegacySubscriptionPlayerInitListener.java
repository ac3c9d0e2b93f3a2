/*
 * Implements the YouTube player interface c.b for the old subscription payment screen. Method a
 * ignores its arguments. Method b acts only on a player that was not restored: it stores the
 * player on the activity, calls e with MINIMAL, and then calls c or b with the activity's
 * priceText, chosen by isPriceSynced.
 */
package com.valmerix.activity;

public final class LegacySubscriptionPlayerInitListener implements com.google.android.youtube.player.c.b {
    public final SubscriptionPaymentActivity_Depricated activity;

    public LegacySubscriptionPlayerInitListener(SubscriptionPaymentActivity_Depricated activity) {
        this.activity = activity;
    }

    @Override
    public final void a(com.google.android.youtube.player.c.e provider, com.google.android.youtube.player.b result) {
    }

    @Override
    public final void b(com.google.android.youtube.player.c.e provider, com.google.android.youtube.player.internal.k player, boolean wasRestored) {
        if (!wasRestored) {
            final SubscriptionPaymentActivity_Depricated activity = this.activity;
            activity.youTubePlayer = player;
            // Any exception from the player calls is swallowed, which can leave the player stored
            // but not configured.
            try {
                player.e(com.google.android.youtube.player.c.d.MINIMAL);
                if (!activity.isPriceSynced) {
                    ((com.google.android.youtube.player.internal.k) activity.youTubePlayer).c(activity.priceText);
                } else {
                    ((com.google.android.youtube.player.internal.k) activity.youTubePlayer).b(activity.priceText);
                }
            } catch (Exception unused) {
            }
        }
    }
}
