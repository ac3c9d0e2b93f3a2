package com.valmerix.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "Email us" in the subscription help dialog: opens a mail to support.
 */
public final class EmailUsClickListener implements DialogInterface.OnClickListener {
    public final SubscriptionDetailsCallback callback;

    public EmailUsClickListener(SubscriptionDetailsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@helpdesk.example"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Facing problems with my subscription");
        callback.activity.startActivity(Intent.createChooser(intent, "Email us"));
    }
}
