/*
 * Binds a two-text layout, requiring tv1 and tv2 but keeping only tv2. A variant tells getRoot
 * whether to cast the root to RelativeLayout (0), LinearLayout (1) or ConstraintLayout (any other
 * value).
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;


public final class TwoTextBinding implements ViewBinding {
    // Selects which layout this binding was created for
    public final int variant;
    public final ViewGroup rootLayout;
    public final Object secondText;

    /**
     * The variant must match the root's real type or getRoot throws ClassCastException; bind
     * passes 2 with a ConstraintLayout root.
     */
    public TwoTextBinding(int variant, ViewGroup viewGroup, Object obj) {
        this.variant = variant;
        this.rootLayout = viewGroup;
        this.secondText = obj;
    }

    public static TwoTextBinding bind(View view) {
        int id = R.id.tv1;
        // tv1 is only checked; if it is absent, id still names it and the throw reports tv1.
        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.tv2;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // secondText is typed Object, so reading it as a TextView needs a cast.
                return new TwoTextBinding(2, (ConstraintLayout) view, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.rootLayout;
            case 1:
                return (LinearLayout) this.rootLayout;
            default:
                return (ConstraintLayout) this.rootLayout;
        }
    }
}
