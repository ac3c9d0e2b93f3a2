package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_infinity_layout.xml.
 */
public final class FragmentLearnInfinityLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View timerView;
    public final CardView cvInfinity;
    public final RelativeLayout rlInfinity;

    public FragmentLearnInfinityLayoutBinding(
            LinearLayout rootView,
            View timerView,
            CardView cvInfinity,
            RelativeLayout rlInfinity) {
        this.rootView = rootView;
        this.timerView = timerView;
        this.cvInfinity = cvInfinity;
        this.rlInfinity = rlInfinity;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnInfinityLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.timerView;
            View timerView = ViewBindings.findChildViewById(rootView, id);
            if (timerView == null) {
                break missingId;
            }
            id = R.id.cvInfinity;
            CardView cvInfinity = ViewBindings.findChildViewById(rootView, id);
            if (cvInfinity == null) {
                break missingId;
            }
            id = R.id.rlInfinity;
            RelativeLayout rlInfinity = ViewBindings.findChildViewById(rootView, id);
            if (rlInfinity == null) {
                break missingId;
            }
            return new FragmentLearnInfinityLayoutBinding((LinearLayout) rootView, timerView, cvInfinity, rlInfinity);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
