package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/layout_up_next.xml.
 */
public final class LayoutUpNextBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvUpNextLeft;
    public final RecyclerView rvUpNextMiddle;
    public final RecyclerView rvUpNextRight;

    public LayoutUpNextBinding(
            LinearLayout rootView,
            RecyclerView rvUpNextLeft,
            RecyclerView rvUpNextMiddle,
            RecyclerView rvUpNextRight) {
        this.rootView = rootView;
        this.rvUpNextLeft = rvUpNextLeft;
        this.rvUpNextMiddle = rvUpNextMiddle;
        this.rvUpNextRight = rvUpNextRight;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static LayoutUpNextBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rvUpNextLeft;
            RecyclerView rvUpNextLeft = ViewBindings.findChildViewById(rootView, id);
            if (rvUpNextLeft == null) {
                break missingId;
            }
            id = R.id.rvUpNextMiddle;
            RecyclerView rvUpNextMiddle = ViewBindings.findChildViewById(rootView, id);
            if (rvUpNextMiddle == null) {
                break missingId;
            }
            id = R.id.rvUpNextRight;
            RecyclerView rvUpNextRight = ViewBindings.findChildViewById(rootView, id);
            if (rvUpNextRight == null) {
                break missingId;
            }
            return new LayoutUpNextBinding((LinearLayout) rootView, rvUpNextLeft, rvUpNextMiddle, rvUpNextRight);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
