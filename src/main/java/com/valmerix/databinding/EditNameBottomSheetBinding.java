package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/edit_name_bottom_sheet.xml.
 */
public final class EditNameBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView hoursText;
    public final TextView submitButton;

    public EditNameBottomSheetBinding(LinearLayout rootView, TextView hoursText, TextView submitButton) {
        this.rootView = rootView;
        this.hoursText = hoursText;
        this.submitButton = submitButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static EditNameBottomSheetBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.hoursText;
            TextView hoursText = ViewBindings.findChildViewById(rootView, id);
            if (hoursText == null) {
                break missingId;
            }
            id = R.id.submitButton;
            TextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            return new EditNameBottomSheetBinding((LinearLayout) rootView, hoursText, submitButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static EditNameBottomSheetBinding inflate(android.view.LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.edit_name_bottom_sheet, null, false));
    }
}
