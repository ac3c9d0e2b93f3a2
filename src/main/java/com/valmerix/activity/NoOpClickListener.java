/*
 * Click listener whose onClick does nothing, so taps on its view have no effect.
 */
package com.valmerix.activity;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        //No-op
    }
}
