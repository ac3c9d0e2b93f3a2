package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/activity_content_display_llimit.xml.
 */
public final class ActivityContentDisplayLlimitBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvLimitMsg;
    public final TextView tvMsg;
    public final ImageView ivClose;
    public final Button btnUpgrade;

    public ActivityContentDisplayLlimitBinding(
            LinearLayout rootView,
            TextView tvLimitMsg,
            TextView tvMsg,
            ImageView ivClose,
            Button btnUpgrade) {
        this.rootView = rootView;
        this.tvLimitMsg = tvLimitMsg;
        this.tvMsg = tvMsg;
        this.ivClose = ivClose;
        this.btnUpgrade = btnUpgrade;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static ActivityContentDisplayLlimitBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvLimitMsg;
            TextView tvLimitMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvLimitMsg == null) {
                break missingId;
            }
            id = R.id.tvMsg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.btnUpgrade;
            Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (btnUpgrade == null) {
                break missingId;
            }
            return new ActivityContentDisplayLlimitBinding((LinearLayout) rootView, tvLimitMsg, tvMsg, ivClose, btnUpgrade);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
