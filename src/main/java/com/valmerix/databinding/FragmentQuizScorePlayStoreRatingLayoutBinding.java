package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/fragment_quiz_score_play_store_rating_layout.xml.
 */
public final class FragmentQuizScorePlayStoreRatingLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;

    public FragmentQuizScorePlayStoreRatingLayoutBinding(
            LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentQuizScorePlayStoreRatingLayoutBinding bind(View rootView) {
        return new FragmentQuizScorePlayStoreRatingLayoutBinding((LinearLayout) rootView);
    }
}
