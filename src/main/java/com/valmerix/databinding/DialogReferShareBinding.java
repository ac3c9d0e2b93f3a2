package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/dialog_refer_share.xml.
 */
public final class DialogReferShareBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View discountView;

    public DialogReferShareBinding(LinearLayout rootView, View discountView) {
        this.rootView = rootView;
        this.discountView = discountView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogReferShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogReferShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_refer_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static DialogReferShareBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.discountView;
            View discountView = ViewBindings.findChildViewById(rootView, id);
            if (discountView == null) {
                break missingId;
            }
            return new DialogReferShareBinding((LinearLayout) rootView, discountView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
