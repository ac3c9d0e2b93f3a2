package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/dialog_edit_class_name.xml.
 */
public final class DialogEditClassNameBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText etClassName;

    public DialogEditClassNameBinding(LinearLayout rootView, EditText etClassName) {
        this.rootView = rootView;
        this.etClassName = etClassName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static DialogEditClassNameBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.etClassName;
            EditText etClassName = (EditText) androidx.compose.animation.core.r.o(id, rootView);
            if (etClassName == null) {
                break missingId;
            }
            return new DialogEditClassNameBinding((LinearLayout) rootView, etClassName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
