package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_unattempted_test_reattempt_test.xml.
 */
public final class FragmentUnattemptedTestReattemptTestBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout clSubscribe;
    public final TextView tvSubscribe;

    public FragmentUnattemptedTestReattemptTestBinding(LinearLayout rootView, ConstraintLayout clSubscribe, TextView tvSubscribe) {
        this.rootView = rootView;
        this.clSubscribe = clSubscribe;
        this.tvSubscribe = tvSubscribe;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentUnattemptedTestReattemptTestBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.clSubscribe;
            ConstraintLayout clSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (clSubscribe == null) {
                break missingId;
            }
            id = R.id.tvSubscribe;
            TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribe == null) {
                break missingId;
            }
            return new FragmentUnattemptedTestReattemptTestBinding((LinearLayout) rootView, clSubscribe, tvSubscribe);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
