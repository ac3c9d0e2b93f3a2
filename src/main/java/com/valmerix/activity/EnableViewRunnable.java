/*
 * Each time it runs, makes the held view clickable and enabled again; like any view change, it
 * must run on the UI thread.
 */
package com.valmerix.activity;

import android.view.View;

public class EnableViewRunnable implements Runnable {
    public final View view;
    public EnableViewRunnable(View view){
        this.view = view;
    }

    @Override
    public void run() {
        view.setClickable(true);
        view.setEnabled(true);
    }
}
