// Stand-in for legacy Google Analytics (play-services-analytics, not served): takes the install
// referrer broadcast and keeps the campaign in the app's preferences; nothing is sent.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent.getStringExtra("referrer");
        if (referrer != null) {
            context.getSharedPreferences("gaInstallData", Context.MODE_PRIVATE)
                    .edit().putString("referrer", referrer).apply();
        }
    }
}
