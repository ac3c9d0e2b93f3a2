package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/progress_wheel.xml.
 */
public final class ProgressWheelBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvPlaceholder;

    public ProgressWheelBinding(LinearLayout rootView, TextView tvPlaceholder) {
        this.rootView = rootView;
        this.tvPlaceholder = tvPlaceholder;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ProgressWheelBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvPlaceholder;
            TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceholder == null) {
                break missingId;
            }
            return new ProgressWheelBinding((LinearLayout) rootView, tvPlaceholder);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
