package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/bottom_sheet_switch_day_mode.xml.
 */
public final class BottomSheetSwitchDayModeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvChangeMode;
    public final TextView tvCancel;

    public BottomSheetSwitchDayModeBinding(LinearLayout rootView, TextView tvChangeMode, TextView tvCancel) {
        this.rootView = rootView;
        this.tvChangeMode = tvChangeMode;
        this.tvCancel = tvCancel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static BottomSheetSwitchDayModeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvChangeMode;
            TextView tvChangeMode = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeMode == null) {
                break missingId;
            }
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            return new BottomSheetSwitchDayModeBinding((LinearLayout) rootView, tvChangeMode, tvCancel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
