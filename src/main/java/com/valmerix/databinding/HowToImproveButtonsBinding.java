package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/dialog_how_to_improve_buttons.xml.
 */
public final class HowToImproveButtonsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView submitText;
    public final TextView cancelText;

    public HowToImproveButtonsBinding(
            LinearLayout rootView,
            TextView submitText,
            TextView cancelText) {
        this.rootView = rootView;
        this.submitText = submitText;
        this.cancelText = cancelText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static HowToImproveButtonsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.submitText;
            TextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }
            id = R.id.cancelText;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }
            return new HowToImproveButtonsBinding((LinearLayout) rootView, submitText, cancelText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
