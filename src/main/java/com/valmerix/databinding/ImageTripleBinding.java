/*
 * Holds the ConstraintLayout root and its three image views for one layout, and getRoot returns
 * the stored root unchanged.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTripleBinding implements ViewBinding {
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    public final ConstraintLayout rootView;

    /**
     * Images are stored by argument position: the second argument becomes imageTwo and the third
     * imageThree, whatever the field order above.
     */
    public ImageTripleBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3) {
        this.rootView = constraintLayout;
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.imageThree = imageView3;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
