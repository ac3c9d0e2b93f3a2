package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_quiz_score_scholarship_layout.xml.
 */
public final class FragmentQuizScoreScholarshipLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView cvScholarship;

    public FragmentQuizScoreScholarshipLayoutBinding(LinearLayout rootView, CardView cvScholarship) {
        this.rootView = rootView;
        this.cvScholarship = cvScholarship;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentQuizScoreScholarshipLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cvScholarship;
            CardView cvScholarship = ViewBindings.findChildViewById(rootView, id);
            if (cvScholarship == null) {
                break missingId;
            }
            return new FragmentQuizScoreScholarshipLayoutBinding((LinearLayout) rootView, cvScholarship);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
