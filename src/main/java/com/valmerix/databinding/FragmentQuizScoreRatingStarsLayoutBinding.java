package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_quiz_score_rating_stars_layout.xml.
 */
public final class FragmentQuizScoreRatingStarsLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View starOne;
    public final View starTwo;
    public final View starThree;
    public final View starFour;
    public final View starFive;

    public FragmentQuizScoreRatingStarsLayoutBinding(
            LinearLayout rootView,
            View starOne,
            View starTwo,
            View starThree,
            View starFour,
            View starFive) {
        this.rootView = rootView;
        this.starOne = starOne;
        this.starTwo = starTwo;
        this.starThree = starThree;
        this.starFour = starFour;
        this.starFive = starFive;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentQuizScoreRatingStarsLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.starOne;
            View starOne = ViewBindings.findChildViewById(rootView, id);
            if (starOne == null) {
                break missingId;
            }
            id = R.id.starTwo;
            View starTwo = ViewBindings.findChildViewById(rootView, id);
            if (starTwo == null) {
                break missingId;
            }
            id = R.id.starThree;
            View starThree = ViewBindings.findChildViewById(rootView, id);
            if (starThree == null) {
                break missingId;
            }
            id = R.id.starFour;
            View starFour = ViewBindings.findChildViewById(rootView, id);
            if (starFour == null) {
                break missingId;
            }
            id = R.id.starFive;
            View starFive = ViewBindings.findChildViewById(rootView, id);
            if (starFive == null) {
                break missingId;
            }
            return new FragmentQuizScoreRatingStarsLayoutBinding((LinearLayout) rootView, starOne, starTwo, starThree, starFour, starFive);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
