package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_analysis_new_nodata_view.xml.
 */
public final class FragmentAnalysisNewNodataViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout llNoData;
    public final TextView tvMessage;
    public final TextView tvAction;

    public FragmentAnalysisNewNodataViewBinding(
            LinearLayout rootView,
            LinearLayout llNoData,
            TextView tvMessage,
            TextView tvAction) {
        this.rootView = rootView;
        this.llNoData = llNoData;
        this.tvMessage = tvMessage;
        this.tvAction = tvAction;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentAnalysisNewNodataViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.llNoData;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }
            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.tvAction;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }
            return new FragmentAnalysisNewNodataViewBinding((LinearLayout) rootView, llNoData, tvMessage, tvAction);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
