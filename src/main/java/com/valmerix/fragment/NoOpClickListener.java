/*
 * Click listener that ignores every click; onClick is empty.
 */
package com.valmerix.fragment;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
