/*
 * Wraps a ConstraintLayout as the root of a view binding; getRoot returns that same layout, and
 * the binding keeps no child views of its own.
 */
package com.valmerix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ConstraintLayoutBinding(ConstraintLayout rootView, ConstraintLayout templateSucessNew2) {
        this.root = rootView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
