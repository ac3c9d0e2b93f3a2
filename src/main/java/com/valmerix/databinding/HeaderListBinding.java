/*
 * Gives one ViewBinding type to two layouts: a LinearLayout holding a title and a RecyclerView, or
 * a CardView holding two TextViews. Each constructor fixes variant, and getRoot switches on it to
 * cast the shared rootView back to that layout's root type.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class HeaderListBinding implements ViewBinding {
    /**
     * Typed as View because the CardView form stores a TextView here, so callers must cast it by
     * variant before use.
     */
    public final View recyclerView;
    // Which layout this binding wraps: 0 = LinearLayout root, 1 = CardView root.
    public final int variant;
    public final ViewGroup rootView;
    public final TextView titleText;

    public HeaderListBinding(LinearLayout root, RecyclerView recyclerView, TextView titleText) {
        this.variant = 0;
        this.rootView = root;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public HeaderListBinding(CardView root, TextView titleText, TextView recyclerView) {
        this.variant = 1;
        this.rootView = root;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.rootView;
            default:
                return (CardView) this.rootView;
        }
    }
}
