package com.valmerix.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/bottom_sheet_calendar.xml.
 */
public final class BottomSheetCalendarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CheckBox cbDay7;
    public final CheckBox cbAllDays;

    public BottomSheetCalendarBinding(LinearLayout rootView, CheckBox cbDay7, CheckBox cbAllDays) {
        this.rootView = rootView;
        this.cbDay7 = cbDay7;
        this.cbAllDays = cbAllDays;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static BottomSheetCalendarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cbDay7;
            CheckBox cbDay7 = ViewBindings.findChildViewById(rootView, id);
            if (cbDay7 == null) {
                break missingId;
            }
            id = R.id.cbAllDays;
            CheckBox cbAllDays = ViewBindings.findChildViewById(rootView, id);
            if (cbAllDays == null) {
                break missingId;
            }
            return new BottomSheetCalendarBinding((LinearLayout) rootView, cbDay7, cbAllDays);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
