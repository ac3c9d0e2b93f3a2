package com.valmerix.callback;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Handles a tap on a link span; by default the link opens in an app that can view it.
 */
public interface SpanCallback {
    default void onSpanClick(View view, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            view.getContext().startActivity(intent);
        } catch (android.content.ActivityNotFoundException ignored) {
            // No app can open the link.
        }
    }
}
