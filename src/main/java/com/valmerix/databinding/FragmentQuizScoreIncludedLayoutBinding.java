package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/fragment_quiz_score_included_layout.xml.
 */
public final class FragmentQuizScoreIncludedLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View improveCard;

    public FragmentQuizScoreIncludedLayoutBinding(
            LinearLayout rootView, View improveCard) {
        this.rootView = rootView;
        this.improveCard = improveCard;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentQuizScoreIncludedLayoutBinding bind(View rootView) {
        return new FragmentQuizScoreIncludedLayoutBinding((LinearLayout) rootView, rootView.findViewById(R.id.improveCard));
    }
}
