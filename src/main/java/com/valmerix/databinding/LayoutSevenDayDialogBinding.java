package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/layout_seven_day_dialog.xml.
 */
public final class LayoutSevenDayDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvMessage;
    public final Button btnOk;

    public LayoutSevenDayDialogBinding(
            LinearLayout rootView,
            TextView tvMessage,
            Button btnOk) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
        this.btnOk = btnOk;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutSevenDayDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutSevenDayDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_seven_day_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static LayoutSevenDayDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.btnOk;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }
            return new LayoutSevenDayDialogBinding((LinearLayout) rootView, tvMessage, btnOk);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
