/*
 * Runnable that makes its one stored TextView visible when run; it has no other state.
 */
package com.valmerix.adapter;

import android.view.View;
import android.widget.TextView;

public final class VisibleRunnable implements Runnable {

    public final TextView view;

    public VisibleRunnable(TextView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setVisibility(View.VISIBLE);
    }
}
