/*
 * Binds a MotionLayout screen whose three children are each passed to another binding class. bind
 * requires contentScrollable, header and otherOption, calling PdfViewBinding.bind,
 * DocViewerFooterBinding.bind and VideoDetailBinding.bind on them in that order. It keeps none of
 * those nested bindings; only the root is stored, and getRoot, getMotionRoot and getRootLayout all
 * return it.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;


public final class MotionContentBinding implements ViewBinding {
    public final MotionLayout rootView;

    public MotionContentBinding(@NonNull MotionLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MotionContentBinding bind(@NonNull View rootView) {
        // id holds the id of the current lookup, so the exception below names the first absent
        // child.
        int id = R.id.contentScrollable;
        View contentScrollable = ViewBindings.findChildViewById(rootView, id);
        if (contentScrollable != null) {
            PdfViewBinding.bind(contentScrollable);
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header != null) {
                DocViewerFooterBinding.bind(header);
                // The cast happens after the header check, so a root that is not a MotionLayout
                // throws ClassCastException only once both earlier lookups succeed.
                MotionLayout rootView_ = (MotionLayout) rootView;
                id = R.id.otherOption;
                View otherOption = ViewBindings.findChildViewById(rootView, id);
                if (otherOption != null) {
                    VideoDetailBinding.bind(otherOption);
                    return new MotionContentBinding(rootView_);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its readable
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public androidx.constraintlayout.motion.widget.MotionLayout getMotionRoot() {
        return rootView;
    }

    public androidx.constraintlayout.motion.widget.MotionLayout getRootLayout() {
        return rootView;
    }
}
