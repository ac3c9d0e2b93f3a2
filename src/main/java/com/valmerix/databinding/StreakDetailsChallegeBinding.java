package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/streak_details_challege.xml.
 */
public final class StreakDetailsChallegeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView stepOneText;
    public final TextView stepTwoText;
    public final TextView stepThreeText;
    public final TextView stepIcon;
    public final ProgressBar rootCard;
    public final TextView stepList;
    public final View firstDayView;

    public StreakDetailsChallegeBinding(
            LinearLayout rootView,
            TextView stepOneText,
            TextView stepTwoText,
            TextView stepThreeText,
            TextView stepIcon,
            ProgressBar rootCard,
            TextView stepList,
            View firstDayView) {
        this.rootView = rootView;
        this.stepOneText = stepOneText;
        this.stepTwoText = stepTwoText;
        this.stepThreeText = stepThreeText;
        this.stepIcon = stepIcon;
        this.rootCard = rootCard;
        this.stepList = stepList;
        this.firstDayView = firstDayView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static StreakDetailsChallegeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.stepOneText;
            TextView stepOneText = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (stepOneText == null) {
                break missingId;
            }
            id = R.id.stepTwoText;
            TextView stepTwoText = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (stepTwoText == null) {
                break missingId;
            }
            id = R.id.stepThreeText;
            TextView stepThreeText = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (stepThreeText == null) {
                break missingId;
            }
            id = R.id.stepIcon;
            TextView stepIcon = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (stepIcon == null) {
                break missingId;
            }
            id = R.id.rootCard;
            ProgressBar rootCard = (ProgressBar) androidx.compose.animation.core.r.o(id, rootView);
            if (rootCard == null) {
                break missingId;
            }
            id = R.id.stepList;
            TextView stepList = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (stepList == null) {
                break missingId;
            }
            id = R.id.firstDayView;
            View firstDayView = androidx.compose.animation.core.r.o(id, rootView);
            if (firstDayView == null) {
                break missingId;
            }
            return new StreakDetailsChallegeBinding((LinearLayout) rootView, stepOneText, stepTwoText, stepThreeText, stepIcon, rootCard, stepList, firstDayView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
