/*
 * Holds a single LinearLayout and returns it as the root; it binds no child views.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class SingleLinearLayoutBinding implements ViewBinding {
    public final LinearLayout root;

    public SingleLinearLayoutBinding(LinearLayout linearLayout) {
        this.root = linearLayout;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
