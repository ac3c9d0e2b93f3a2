package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_quiz_score_view_solutions_bar.xml.
 */
public final class FragmentQuizScoreViewSolutionsBarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvViewSolutions;

    public FragmentQuizScoreViewSolutionsBarBinding(LinearLayout rootView, TextView tvViewSolutions) {
        this.rootView = rootView;
        this.tvViewSolutions = tvViewSolutions;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentQuizScoreViewSolutionsBarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvViewSolutions;
            TextView tvViewSolutions = ViewBindings.findChildViewById(rootView, id);
            if (tvViewSolutions == null) {
                break missingId;
            }
            return new FragmentQuizScoreViewSolutionsBarBinding((LinearLayout) rootView, tvViewSolutions);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
