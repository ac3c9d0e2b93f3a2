package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_analysis_new_custom_placeholder.xml.
 */
public final class FragmentAnalysisNewCustomPlaceholderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvViewOffline;
    public final TextView tvShowAllCourses;
    public final LinearLayout llPlaceholder;
    public final TextView tvPlaceholderMessage;

    public FragmentAnalysisNewCustomPlaceholderBinding(
            LinearLayout rootView,
            TextView tvViewOffline,
            TextView tvShowAllCourses,
            LinearLayout llPlaceholder,
            TextView tvPlaceholderMessage) {
        this.rootView = rootView;
        this.tvViewOffline = tvViewOffline;
        this.tvShowAllCourses = tvShowAllCourses;
        this.llPlaceholder = llPlaceholder;
        this.tvPlaceholderMessage = tvPlaceholderMessage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentAnalysisNewCustomPlaceholderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvViewOffline;
            TextView tvViewOffline = ViewBindings.findChildViewById(rootView, id);
            if (tvViewOffline == null) {
                break missingId;
            }
            id = R.id.tvShowAllCourses;
            TextView tvShowAllCourses = ViewBindings.findChildViewById(rootView, id);
            if (tvShowAllCourses == null) {
                break missingId;
            }
            id = R.id.llPlaceholder;
            LinearLayout llPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (llPlaceholder == null) {
                break missingId;
            }
            id = R.id.tvPlaceholderMessage;
            TextView tvPlaceholderMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceholderMessage == null) {
                break missingId;
            }
            return new FragmentAnalysisNewCustomPlaceholderBinding((LinearLayout) rootView, tvViewOffline, tvShowAllCourses, llPlaceholder, tvPlaceholderMessage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
