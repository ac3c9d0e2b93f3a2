package com.valmerix.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * The offline dialog's "check connection": closes the dialog and opens the device's network
 * settings.
 */
public final class CheckConnectionClickListener implements View.OnClickListener {
    public final ConnectivityReceiver receiver;

    public CheckConnectionClickListener(ConnectivityReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onClick(View view) {
        StudyActivity activity = receiver.studyActivity;
        if (activity.offlineDialog != null) {
            activity.offlineDialog.dismiss();
        }
        try {
            activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
