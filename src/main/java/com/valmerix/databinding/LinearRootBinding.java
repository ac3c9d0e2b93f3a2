/*
 * Minimal view binding that only wraps a LinearLayout and returns it from getRoot, with no
 * inflation or child lookups.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearRootBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    public LinearRootBinding(LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }


}
