/*
 * On click, switches a DynamicTestFragment to mode 2 by writing its mode field and then calling
 * refreshMode.
 */
package com.valmerix.fragment;

import android.view.View;

public final class ModeTwoClickListener implements View.OnClickListener {
    public final DynamicTestFragment owner;

    public ModeTwoClickListener(DynamicTestFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        owner.mode = 2;
        owner.refreshMode();
    }
}
