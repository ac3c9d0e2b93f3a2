/*
 * On click, switches a DynamicTestFragment to mode 3 by writing its mode field and then calling
 * refreshMode.
 */
package com.valmerix.fragment;

import android.view.View;

public final class ModeThreeClickListener implements View.OnClickListener {
    public final DynamicTestFragment owner;

    public ModeThreeClickListener(DynamicTestFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        owner.mode = 3;
        owner.refreshMode();
    }
}
