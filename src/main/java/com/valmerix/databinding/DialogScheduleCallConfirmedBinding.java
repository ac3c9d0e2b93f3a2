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
 * Binding for layout/dialog_schedule_call_confirmed.xml.
 */
public final class DialogScheduleCallConfirmedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvOkay;

    public DialogScheduleCallConfirmedBinding(LinearLayout rootView, TextView tvOkay) {
        this.rootView = rootView;
        this.tvOkay = tvOkay;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogScheduleCallConfirmedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogScheduleCallConfirmedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_schedule_call_confirmed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static DialogScheduleCallConfirmedBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvOkay;
            TextView tvOkay = ViewBindings.findChildViewById(rootView, id);
            if (tvOkay == null) {
                break missingId;
            }
            return new DialogScheduleCallConfirmedBinding((LinearLayout) rootView, tvOkay);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
