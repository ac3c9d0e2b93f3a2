package com.valmerix.activity;

import android.view.View;

/**
 * The end of the result overlay's fade: the faded view is taken out of the layout.
 */
public final class FadeEndAction implements Runnable {
    public final View view;

    public FadeEndAction(View view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setVisibility(View.GONE);
    }
}
