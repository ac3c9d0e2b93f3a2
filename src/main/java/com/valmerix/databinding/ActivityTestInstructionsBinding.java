package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_test_instructions.xml.
 */
public final class ActivityTestInstructionsBinding implements ViewBinding {
    public final RelativeLayout rootView;
    // Which form of the layout built this binding; the caller passes it.
    public final int variant;
    public final ImageView imageView61;
    public final ImageView imageView62;
    public final ImageView ivAddToCal;
    public final ImageView ivBackButton;
    public final ScrollListBinding tagObject;
    public final ActivityTestInstructionsLayoutNextContentBinding layoutNextContent;

    public ActivityTestInstructionsBinding(
            RelativeLayout rootView,
            ImageView imageView61,
            ImageView imageView62,
            ImageView ivAddToCal,
            ImageView ivBackButton,
            ScrollListBinding tagObject,
            int variant) {
        this.rootView = rootView;
        this.variant = variant;
        this.imageView61 = imageView61;
        this.imageView62 = imageView62;
        this.ivAddToCal = ivAddToCal;
        this.ivBackButton = ivBackButton;
        this.tagObject = tagObject;
        // Callers build this binding by hand with the views above; the views below are read by
        // other code and are looked up here.
        this.layoutNextContent = ActivityTestInstructionsLayoutNextContentBinding.bind(ViewBindings.findChildViewById(rootView, R.id.layoutNextContent));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

}
