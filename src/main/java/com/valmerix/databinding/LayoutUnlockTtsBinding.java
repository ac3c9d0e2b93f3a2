package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/layout_unlock_tts.xml.
 */
public final class LayoutUnlockTtsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tv1;
    public final ImageView iv1;
    public final TextView tvCancel;
    public final TextView tvUpgrade;

    public LayoutUnlockTtsBinding(LinearLayout rootView, TextView tv1, ImageView iv1, TextView tvCancel, TextView tvUpgrade) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.iv1 = iv1;
        this.tvCancel = tvCancel;
        this.tvUpgrade = tvUpgrade;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutUnlockTtsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutUnlockTtsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_unlock_tts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static LayoutUnlockTtsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }
            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tvUpgrade;
            TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgrade == null) {
                break missingId;
            }
            return new LayoutUnlockTtsBinding((LinearLayout) rootView, tv1, iv1, tvCancel, tvUpgrade);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
