package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/feedback_dvtc_dialog.xml.
 */
public final class FeedbackDvtcDialogBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvDialogTitle;
    public final TextView tvCompletedPercent;
    public final TextView tvYes;
    public final TextView tvNo;

    public FeedbackDvtcDialogBinding(
            LinearLayout rootView,
            TextView tvDialogTitle,
            TextView tvCompletedPercent,
            TextView tvYes,
            TextView tvNo) {
        this.rootView = rootView;
        this.tvDialogTitle = tvDialogTitle;
        this.tvCompletedPercent = tvCompletedPercent;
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
    public static FeedbackDvtcDialogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvDialogTitle;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }
            id = R.id.tvCompletedPercent;
            TextView tvCompletedPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvCompletedPercent == null) {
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
            return new FeedbackDvtcDialogBinding((LinearLayout) rootView, tvDialogTitle, tvCompletedPercent, tvYes, tvNo);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
