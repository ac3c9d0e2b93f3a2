package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_welcome_layout.xml.
 */
public final class FragmentLearnWelcomeLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvHi;
    public final TextView tvGetStarted;

    public FragmentLearnWelcomeLayoutBinding(
            LinearLayout rootView,
            TextView tvHi,
            TextView tvGetStarted) {
        this.rootView = rootView;
        this.tvHi = tvHi;
        this.tvGetStarted = tvGetStarted;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnWelcomeLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvHi;
            TextView tvHi = ViewBindings.findChildViewById(rootView, id);
            if (tvHi == null) {
                break missingId;
            }
            id = R.id.tvGetStarted;
            TextView tvGetStarted = ViewBindings.findChildViewById(rootView, id);
            if (tvGetStarted == null) {
                break missingId;
            }
            return new FragmentLearnWelcomeLayoutBinding((LinearLayout) rootView, tvHi, tvGetStarted);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
