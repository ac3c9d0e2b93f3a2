package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_comparison_infinity.xml.
 */
public final class FragmentComparisonInfinityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvCompeteWith;

    public FragmentComparisonInfinityBinding(LinearLayout rootView, TextView tvCompeteWith) {
        this.rootView = rootView;
        this.tvCompeteWith = tvCompeteWith;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentComparisonInfinityBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvCompeteWith;
            TextView tvCompeteWith = ViewBindings.findChildViewById(rootView, id);
            if (tvCompeteWith == null) {
                break missingId;
            }
            return new FragmentComparisonInfinityBinding((LinearLayout) rootView, tvCompeteWith);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
