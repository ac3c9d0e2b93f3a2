package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/bottom_beta_dialog.xml.
 */
public final class BottomBetaDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tv3;

    public BottomBetaDialogBinding(LinearLayout rootView, TextView tv3) {
        this.rootView = rootView;
        this.tv3 = tv3;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomBetaDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomBetaDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_beta_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static BottomBetaDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }
            return new BottomBetaDialogBinding((LinearLayout) rootView, tv3);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
