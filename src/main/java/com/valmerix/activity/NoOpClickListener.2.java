package com.valmerix.activity;

import android.view.View;

/**
 * Click listener that does nothing. It is used to consume taps on views like the try-again button.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
