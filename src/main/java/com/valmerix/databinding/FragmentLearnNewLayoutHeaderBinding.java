package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_new_layout_header.xml.
 */
public final class FragmentLearnNewLayoutHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvMessage;
    public final ImageView ivHeaderAction;
    public final TextView tvHeaderAction;

    public FragmentLearnNewLayoutHeaderBinding(
            LinearLayout rootView,
            TextView tvMessage,
            ImageView ivHeaderAction,
            TextView tvHeaderAction) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
        this.ivHeaderAction = ivHeaderAction;
        this.tvHeaderAction = tvHeaderAction;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The message under its short name. */
    public TextView getP() {
        return tvMessage;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnNewLayoutHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.ivHeaderAction;
            ImageView ivHeaderAction = ViewBindings.findChildViewById(rootView, id);
            if (ivHeaderAction == null) {
                break missingId;
            }
            id = R.id.tvHeaderAction;
            TextView tvHeaderAction = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderAction == null) {
                break missingId;
            }
            return new FragmentLearnNewLayoutHeaderBinding((LinearLayout) rootView, tvMessage, ivHeaderAction, tvHeaderAction);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
