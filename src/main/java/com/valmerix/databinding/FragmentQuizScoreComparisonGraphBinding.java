package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.valmerix.R;

/**
 * Binding for layout/fragment_quiz_score_comparison_graph.xml.
 */
public final class FragmentQuizScoreComparisonGraphBinding implements ViewBinding {
    public final LinearLayout root;
    public final TabLayout defaultTab;

    public FragmentQuizScoreComparisonGraphBinding(LinearLayout rootView, TabLayout defaultTab) {
        this.root = rootView;
        this.defaultTab = defaultTab;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentQuizScoreComparisonGraphBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.defaultTab;
            TabLayout defaultTab = ViewBindings.findChildViewById(rootView, id);
            if (defaultTab == null) {
                break missingId;
            }
            return new FragmentQuizScoreComparisonGraphBinding((LinearLayout) rootView, defaultTab);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
