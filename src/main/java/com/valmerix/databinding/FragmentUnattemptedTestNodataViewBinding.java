package com.valmerix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_unattempted_test_nodata_view.xml.
 */
public final class FragmentUnattemptedTestNodataViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout llNoData;
    public final ImageView ivNoData;
    public final TextView tvNoDataTitle;
    public final TextView tvNoDataAction;

    public FragmentUnattemptedTestNodataViewBinding(
            LinearLayout rootView,
            LinearLayout llNoData,
            ImageView ivNoData,
            TextView tvNoDataTitle,
            TextView tvNoDataAction) {
        this.rootView = rootView;
        this.llNoData = llNoData;
        this.ivNoData = ivNoData;
        this.tvNoDataTitle = tvNoDataTitle;
        this.tvNoDataAction = tvNoDataAction;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentUnattemptedTestNodataViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.llNoData;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }
            id = R.id.ivNoData;
            ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivNoData == null) {
                break missingId;
            }
            id = R.id.tvNoDataTitle;
            TextView tvNoDataTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataTitle == null) {
                break missingId;
            }
            id = R.id.tvNoDataAction;
            TextView tvNoDataAction = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataAction == null) {
                break missingId;
            }
            return new FragmentUnattemptedTestNodataViewBinding((LinearLayout) rootView, llNoData, ivNoData, tvNoDataTitle, tvNoDataAction);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
