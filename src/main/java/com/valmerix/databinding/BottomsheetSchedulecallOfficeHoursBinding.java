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
 * Binding for layout/bottomsheet_schedulecall_office_hours.xml.
 */
public final class BottomsheetSchedulecallOfficeHoursBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvCallUs;

    public BottomsheetSchedulecallOfficeHoursBinding(LinearLayout rootView, TextView tvCallUs) {
        this.rootView = rootView;
        this.tvCallUs = tvCallUs;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomsheetSchedulecallOfficeHoursBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomsheetSchedulecallOfficeHoursBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottomsheet_schedulecall_office_hours, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static BottomsheetSchedulecallOfficeHoursBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvCallUs;
            TextView tvCallUs = ViewBindings.findChildViewById(rootView, id);
            if (tvCallUs == null) {
                break missingId;
            }
            return new BottomsheetSchedulecallOfficeHoursBinding((LinearLayout) rootView, tvCallUs);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
