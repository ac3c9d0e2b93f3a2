package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/layout_exam_banner.xml.
 */
public final class LayoutExamBannerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvYes;
    public final TextView tvNo;

    public LayoutExamBannerBinding(
            LinearLayout rootView,
            TextView tvYes,
            TextView tvNo) {
        this.rootView = rootView;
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
    public static LayoutExamBannerBinding bind(View rootView) {
        int id;
        missingId: {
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
            return new LayoutExamBannerBinding((LinearLayout) rootView, tvYes, tvNo);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
