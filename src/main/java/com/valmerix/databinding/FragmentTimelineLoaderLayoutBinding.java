package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/fragment_timeline_loader_layout.xml.
 */
public final class FragmentTimelineLoaderLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ProgressBar progressBar;

    public FragmentTimelineLoaderLayoutBinding(LinearLayout rootView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentTimelineLoaderLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) androidx.compose.animation.core.r.o(id, rootView);
            if (progressBar == null) {
                break missingId;
            }
            return new FragmentTimelineLoaderLayoutBinding((LinearLayout) rootView, progressBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
