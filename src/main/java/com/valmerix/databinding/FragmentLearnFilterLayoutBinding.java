package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_filter_layout.xml.
 */
public final class FragmentLearnFilterLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RadioGroup rgFilter;

    public FragmentLearnFilterLayoutBinding(
            LinearLayout rootView,
            RadioGroup rgFilter) {
        this.rootView = rootView;
        this.rgFilter = rgFilter;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnFilterLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rgFilter;
            RadioGroup rgFilter = ViewBindings.findChildViewById(rootView, id);
            if (rgFilter == null) {
                break missingId;
            }
            return new FragmentLearnFilterLayoutBinding((LinearLayout) rootView, rgFilter);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
