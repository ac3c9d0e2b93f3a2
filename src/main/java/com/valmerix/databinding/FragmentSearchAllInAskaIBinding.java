package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/fragment_search_all_in_aska_i.xml.
 */
public final class FragmentSearchAllInAskaIBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView videoView;

    public FragmentSearchAllInAskaIBinding(LinearLayout rootView, TextView videoView) {
        this.rootView = rootView;
        this.videoView = videoView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentSearchAllInAskaIBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.videoView;
            TextView videoView = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (videoView == null) {
                break missingId;
            }
            return new FragmentSearchAllInAskaIBinding((LinearLayout) rootView, videoView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
