/*
 * Wraps a RelativeLayout root with two extra slots, view and continuity. inflate fills view with
 * the root itself, and getButtonsLayouts binds the button group beneath the root when it is
 * called.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class RelativeLayoutBinding implements ViewBinding {
    public final int variant;
    public final RelativeLayout root;
    public final View view;
    public final Object continuity;

    public RelativeLayoutBinding(int variant2, View view2, RelativeLayout rootView, Object continuity2) {
        this.variant = variant2;
        this.root = rootView;
        this.view = view2;
        this.continuity = continuity2;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }

    /** The learn tab's "how to improve" dialog, variant 0, with its two buttons. */
    public static RelativeLayoutBinding inflate(android.view.LayoutInflater inflater) {
        // Inflated without a parent; the same layout is passed both as view and as root, and
        // continuity is left null.
        RelativeLayout root = (RelativeLayout) inflater.inflate(com.valmerix.R.layout.dialog_how_to_improve, null, false);
        return new RelativeLayoutBinding(0, root, root, null);
    }

    public HowToImproveButtonsBinding getButtonsLayouts() {
        // The child is looked up again on each call rather than held in a field.
        return HowToImproveButtonsBinding.bind(root.findViewById(com.valmerix.R.id.buttonsLayouts));
    }
}
