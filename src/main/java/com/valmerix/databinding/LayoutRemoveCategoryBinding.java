package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/layout_remove_category.xml.
 */
public final class LayoutRemoveCategoryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvText;
    public final TextView tvYes;
    public final TextView tvNo;

    public LayoutRemoveCategoryBinding(LinearLayout rootView, TextView tvText, TextView tvYes, TextView tvNo) {
        this.rootView = rootView;
        this.tvText = tvText;
        this.tvYes = tvYes;
        this.tvNo = tvNo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static LayoutRemoveCategoryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }
            id = R.id.tvYes;
            TextView tvYes = ViewBindings.findChildViewById(rootView, id);
            if (tvYes == null) {
                break missingId;
            }
            id = R.id.tvNo;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }
            return new LayoutRemoveCategoryBinding((LinearLayout) rootView, tvText, tvYes, tvNo);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
