package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/layout_filter_resyclerv_bottomsheet.xml.
 */
public final class LayoutFilterResyclervBottomsheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvTitle;
    public final RecyclerView lvList;

    public LayoutFilterResyclervBottomsheetBinding(LinearLayout rootView, TextView tvTitle, RecyclerView lvList) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.lvList = lvList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutFilterResyclervBottomsheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutFilterResyclervBottomsheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_filter_resyclerv_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static LayoutFilterResyclervBottomsheetBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.lvList;
            RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
            if (lvList == null) {
                break missingId;
            }
            return new LayoutFilterResyclervBottomsheetBinding((LinearLayout) rootView, tvTitle, lvList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
