/*
 * Stores the "referrer" extra of an incoming broadcast in default preferences. A valid URL is
 * saved as clicked_link and install_referrer is removed; any other non-empty value is saved as
 * install_referrer, and "GOTIT" in any case also enables all demos. A toast with the value is
 * shown and the value is logged at verbose level even when it is null or empty.
 */
package com.valmerix.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.valmerix.datamodels.DemoPreferences;

public class ValmeRixReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        String referrer = intent.getStringExtra("referrer");
        Toast.makeText(context, "Braod-receiver"+referrer, Toast.LENGTH_LONG).show();

        if(!TextUtils.isEmpty(referrer)) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

            // The URL check uses the trimmed value, but the untrimmed string is what gets stored.
            if(URLUtil.isValidUrl(referrer.trim())) {
                sharedPreferences.edit().remove("install_referrer").apply();
                sharedPreferences.edit().putString("clicked_link", referrer).apply();
            }
            else {
                if (referrer.equalsIgnoreCase("GOTIT"))
                    DemoPreferences.enableAllDemos(context);

                sharedPreferences.edit().putString("install_referrer", referrer).apply();
            }
        }

        Log.v("ValmeRixReceiver", "Install Referrer: " +referrer);
    }

}
