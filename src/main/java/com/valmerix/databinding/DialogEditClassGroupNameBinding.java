package com.valmerix.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/dialog_edit_class_group_name.xml.
 */
public final class DialogEditClassGroupNameBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final EditText etClassName;

    public DialogEditClassGroupNameBinding(EditText etClassName, RelativeLayout rootView, TextView btnCreate, TextView tvDecline) {
        this.rootView = rootView;
        this.etClassName = etClassName;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static DialogEditClassGroupNameBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.etClassGroupName;
            EditText etClassGroupName = ViewBindings.findChildViewById(rootView, id);
            if (etClassGroupName == null) {
                break missingId;
            }
            id = R.id.btn_create;
            TextView btnCreate = ViewBindings.findChildViewById(rootView, id);
            if (btnCreate == null) {
                break missingId;
            }
            id = R.id.tvDecline;
            TextView tvDecline = ViewBindings.findChildViewById(rootView, id);
            if (tvDecline == null) {
                break missingId;
            }
            return new DialogEditClassGroupNameBinding(etClassGroupName, (RelativeLayout) rootView, btnCreate, tvDecline);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
