/*
 * Reacts to broadcasts that carry a "noConnectivity" boolean extra, on behalf of one
 * StudyActivity, and uses that activity's offlineDialog, items and refreshStudyData directly. When
 * the extra is false it builds a dialog from dialog_offline and shows it. When the extra is true
 * it dismisses a showing dialog, reloads the list if it is still empty, and shows a toast.
 * StudyActivity registers this receiver in onResume and unregisters it in onPause, so it acts only
 * while that activity is resumed.
 */
package com.valmerix.activity;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;


public final class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * The activity whose dialog and list state this receiver reads and replaces; it is set once at
     * construction.
     */
    public final StudyActivity studyActivity;

    public ConnectivityReceiver(StudyActivity studyActivity) {
        this.studyActivity = studyActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Intents without the extra are ignored entirely, so the default passed on the next line
        // never takes effect.
        if (intent.hasExtra("noConnectivity")) {
            boolean noConnectivity = intent.getBooleanExtra("noConnectivity", true);
            StudyActivity activity = this.studyActivity;
            // A false extra builds and shows the dialog; a true extra falls through to the dismiss
            // branch at the end.
            if (!noConnectivity) {
                View view = activity.getLayoutInflater().inflate(R.layout.dialog_offline, null, false);
                int i = R.id.tvOfflineSubTitle;
                // Each required view is looked up in turn and i holds the id last tried, so when a
                // lookup returns null the throw below names exactly that missing id.
                TextView tvOfflineSubTitle = ViewBindings.findChildViewById(view, i);
                if (tvOfflineSubTitle != null) {
                    i = R.id.tvOfflineTitle;
                    TextView tvOfflineTitle = ViewBindings.findChildViewById(view, i);
                    if (tvOfflineTitle != null) {
                        i = R.id.tvRetry;
                        TextView tvRetry = ViewBindings.findChildViewById(view, i);
                        if (tvRetry != null) {
                            i = R.id.tvViewDownloads;
                            TextView tvViewDownloads = ViewBindings.findChildViewById(view, i);
                            if (tvViewDownloads != null) {
                                RelativeLayout root = (RelativeLayout) view;
                                Dialog offlineDialog = new Dialog(activity);
                                // The new dialog replaces the activity's reference, and the
                                // dismiss branch later acts on whichever dialog was stored last.
                                activity.offlineDialog = offlineDialog;
                                offlineDialog.setCancelable(true);
                                activity.offlineDialog.setContentView(root);
                                // A transparent window background leaves only the inflated layout
                                // visible around the content.
                                activity.offlineDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                tvRetry.setVisibility(View.GONE);
                                tvViewDownloads.setText(R.string.check_connection);
                                tvViewDownloads.setOnClickListener(new CheckConnectionClickListener(this));
                                try {
                                    // Showing is skipped once the activity is finishing or
                                    // destroyed, and any exception from dismiss or show is printed
                                    // and swallowed so that onReceive still returns normally.
                                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                                        activity.offlineDialog.dismiss();
                                        activity.offlineDialog.show();
                                    }
                                    return;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return;
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
            }
            Dialog dialog = activity.offlineDialog;
            if (dialog != null && dialog.isShowing()) {
                activity.offlineDialog.dismiss();
                // The first date range is reloaded only when nothing was loaded before, for
                // example when the initial request was never made or returned nothing.
                if (activity.items.size() == 0) activity.refreshStudyData(0,0);
                Toast.makeText(activity, "Back Online", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
