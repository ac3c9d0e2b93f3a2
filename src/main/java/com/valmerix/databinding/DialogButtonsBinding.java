/*
 * Binds a row of two buttons, a cancel TextView and a submit TextView inside a LinearLayout root,
 * and exposes each button under two names. bind finds the buttons by id and throws, naming the
 * first one that is missing.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;


public final class DialogButtonsBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView cancelText;
    public final TextView submitText;
    // The same two buttons under the names the marked-for-review sheet uses.
    public final TextView confirmButton, cancelButton;

    public DialogButtonsBinding(LinearLayout root, TextView cancelText, TextView submitText) {
        this.root = root;
        this.cancelText = cancelText;
        this.submitText = submitText;
        // cancelButton and confirmButton are the same view objects as cancelText and submitText,
        // so a listener or text set through either name affects the one button.
        this.cancelButton = cancelText;
        this.confirmButton = submitText;
    }

    public static DialogButtonsBinding bind(View root) {
        int id = R.id.tvCancel;
        TextView cancelText = ViewBindings.findChildViewById(root, id);
        if (cancelText != null) {
            id = R.id.tvSubmit;
            TextView submitText = ViewBindings.findChildViewById(root, id);
            if (submitText != null) {
                // The root must be a LinearLayout. Any other class fails here with
                // ClassCastException, after both lookups have passed.
                return new DialogButtonsBinding((LinearLayout) root, cancelText, submitText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
