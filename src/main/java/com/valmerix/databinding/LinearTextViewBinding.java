/*
 * Wraps a LinearLayout root and one TextView child, built from one of two layouts. bind adopts an
 * already-inflated view and requires tvAdditionalSavng, while inflate creates the payment-pending
 * layout and requires tvOk. Both throw an exception naming the id when that child is missing.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;


public final class LinearTextViewBinding implements ViewBinding {
    /**
     * 0 from bind and 1 from inflate; getRoot returns the same root either way.
     */
    public final int variant;
    public final LinearLayout root;
    public final TextView textView;

    public LinearTextViewBinding(LinearLayout rootView, TextView textView2, int variant2) {
        this.variant = variant2;
        this.root = rootView;
        this.textView = textView2;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            default:
                return this.root;
        }
    }

    /**
     * The caller supplies a view that is already inflated; its root must be a LinearLayout or the
     * cast throws.
     */
    public static LinearTextViewBinding bind(View rootView) {
        int i = R.id.tvAdditionalSavng;
        TextView textView = ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            return new LinearTextViewBinding((LinearLayout) rootView, textView, 0);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static LinearTextViewBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root has no container layout params until the caller
        // attaches it.
        View root2 = inflater.inflate(R.layout.layout_payment_pending, null, false);
        int i = R.id.tvOk;
        TextView tvOk = ViewBindings.findChildViewById(root2, i);
        if (tvOk != null) {
            return new LinearTextViewBinding((LinearLayout) root2, tvOk, 1);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root2.getResources().getResourceName(i)));
    }
}
