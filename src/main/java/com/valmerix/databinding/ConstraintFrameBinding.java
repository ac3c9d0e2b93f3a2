/*
 * View binding that holds a ConstraintLayout root with one FrameLayout child and returns the
 * ConstraintLayout from getRoot.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintFrameBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final FrameLayout frameLayout;

    public ConstraintFrameBinding(ConstraintLayout rootView, FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
