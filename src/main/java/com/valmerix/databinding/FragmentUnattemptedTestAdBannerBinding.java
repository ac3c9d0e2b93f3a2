package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_unattempted_test_ad_banner.xml.
 */
public final class FragmentUnattemptedTestAdBannerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvAdText;

    public FragmentUnattemptedTestAdBannerBinding(LinearLayout rootView, TextView tvAdText) {
        this.rootView = rootView;
        this.tvAdText = tvAdText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentUnattemptedTestAdBannerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvAdText;
            TextView tvAdText = ViewBindings.findChildViewById(rootView, id);
            if (tvAdText == null) {
                break missingId;
            }
            return new FragmentUnattemptedTestAdBannerBinding((LinearLayout) rootView, tvAdText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
