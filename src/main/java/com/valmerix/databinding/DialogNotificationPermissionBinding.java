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
 * Binding for layout/dialog_notification_permission.xml.
 */
public final class DialogNotificationPermissionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout rootLayout;
    public final TextView tvNotNow;
    public final TextView tvTurnOn;

    public DialogNotificationPermissionBinding(
            LinearLayout rootView,
            LinearLayout rootLayout,
            TextView tvNotNow,
            TextView tvTurnOn) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.tvNotNow = tvNotNow;
        this.tvTurnOn = tvTurnOn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogNotificationPermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogNotificationPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_notification_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static DialogNotificationPermissionBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rootLayout;
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.tvNotNow;
            TextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
            if (tvNotNow == null) {
                break missingId;
            }
            id = R.id.tvTurnOn;
            TextView tvTurnOn = ViewBindings.findChildViewById(rootView, id);
            if (tvTurnOn == null) {
                break missingId;
            }
            return new DialogNotificationPermissionBinding((LinearLayout) rootView, rootLayout, tvNotNow, tvTurnOn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
