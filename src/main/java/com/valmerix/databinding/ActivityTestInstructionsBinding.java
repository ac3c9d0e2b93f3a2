package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.compose.animation.core.r;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/activity_test_instructions.xml.
 */
public final class ActivityTestInstructionsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivAddToCal;
    public final ScrollListBinding tagObject;
    public final ActivityTestInstructionsLayoutNextContentBinding layoutNextContent;

    public ActivityTestInstructionsBinding(
            LinearLayout rootView,
            ImageView ivAddToCal,
            ScrollListBinding tagObject,
            ActivityTestInstructionsLayoutNextContentBinding layoutNextContent) {
        this.rootView = rootView;
        this.ivAddToCal = ivAddToCal;
        this.tagObject = tagObject;
        this.layoutNextContent = layoutNextContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityTestInstructionsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.ivAddToCal;
            ImageView ivAddToCal = (ImageView) r.o(id, rootView);
            if (ivAddToCal == null) {
                break missingId;
            }
            id = R.id.tagObject;
            View tagObject = r.o(id, rootView);
            if (tagObject == null) {
                break missingId;
            }
            ScrollListBinding binding_tagObject = ScrollListBinding.bind(tagObject);
            id = R.id.layoutNextContent;
            View layoutNextContent = r.o(id, rootView);
            if (layoutNextContent == null) {
                break missingId;
            }
            ActivityTestInstructionsLayoutNextContentBinding binding_layoutNextContent = ActivityTestInstructionsLayoutNextContentBinding.bind(layoutNextContent);
            return new ActivityTestInstructionsBinding((LinearLayout) rootView, ivAddToCal, binding_tagObject, binding_layoutNextContent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
