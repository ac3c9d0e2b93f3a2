/*
 * Wraps a ViewGroup root plus one child view that is exposed under two names; the variant decides
 * only which layout class getRoot casts the root to.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewGroupBinding implements ViewBinding {
    public final int variant;
    public final ViewGroup root;
    public final View view;
    /** The view under the name the e-books screen reads. */
    public final View container;

    public ViewGroupBinding(int variant2, View view2, ViewGroup rootView) {
        this.variant = variant2;
        this.root = rootView;
        this.view = view2;
        // Gets the same reference as view, assigned once here.
        this.container = view2;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) this.root;
            case 1:
                return (LinearLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }
}
