package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/planner_bottom_sheet.xml.
 */
public final class PlannerBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout llOnboarding;
    public final LinearLayout llPlannerBoxes;
    public final TextView tvDueDate;
    public final TextView firstDurationOption;
    public final TextView secondDurationOption;
    public final TextView oneYearOption;
    public final TextView sixMonthsOption;
    public final TextView selectedDateText;
    public final TextView optionOne;
    public final TextView optionTwo;
    public final TextView optionThree;
    public final TextView optionFour;
    public final TextView selectedDate;

    public PlannerBottomSheetBinding(
            LinearLayout rootView,
            LinearLayout llOnboarding,
            LinearLayout llPlannerBoxes,
            TextView tvDueDate,
            TextView firstDurationOption,
            TextView secondDurationOption,
            TextView oneYearOption,
            TextView sixMonthsOption,
            TextView selectedDateText,
            TextView optionOne,
            TextView optionTwo,
            TextView optionThree,
            TextView optionFour,
            TextView selectedDate) {
        this.rootView = rootView;
        this.llOnboarding = llOnboarding;
        this.llPlannerBoxes = llPlannerBoxes;
        this.tvDueDate = tvDueDate;
        this.firstDurationOption = firstDurationOption;
        this.secondDurationOption = secondDurationOption;
        this.oneYearOption = oneYearOption;
        this.sixMonthsOption = sixMonthsOption;
        this.selectedDateText = selectedDateText;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.selectedDate = selectedDate;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static PlannerBottomSheetBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.llOnboarding;
            LinearLayout llOnboarding = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llOnboarding == null) {
                break missingId;
            }
            id = R.id.llPlannerBoxes;
            LinearLayout llPlannerBoxes = (LinearLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (llPlannerBoxes == null) {
                break missingId;
            }
            id = R.id.tvDueDate;
            TextView tvDueDate = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvDueDate == null) {
                break missingId;
            }
            id = R.id.firstDurationOption;
            TextView firstDurationOption = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (firstDurationOption == null) {
                break missingId;
            }
            id = R.id.secondDurationOption;
            TextView secondDurationOption = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (secondDurationOption == null) {
                break missingId;
            }
            id = R.id.oneYearOption;
            TextView oneYearOption = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (oneYearOption == null) {
                break missingId;
            }
            id = R.id.sixMonthsOption;
            TextView sixMonthsOption = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (sixMonthsOption == null) {
                break missingId;
            }
            id = R.id.selectedDateText;
            TextView selectedDateText = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (selectedDateText == null) {
                break missingId;
            }
            id = R.id.optionOne;
            TextView optionOne = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (optionOne == null) {
                break missingId;
            }
            id = R.id.optionTwo;
            TextView optionTwo = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (optionTwo == null) {
                break missingId;
            }
            id = R.id.optionThree;
            TextView optionThree = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (optionThree == null) {
                break missingId;
            }
            id = R.id.optionFour;
            TextView optionFour = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (optionFour == null) {
                break missingId;
            }
            id = R.id.selectedDate;
            TextView selectedDate = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (selectedDate == null) {
                break missingId;
            }
            return new PlannerBottomSheetBinding((LinearLayout) rootView, llOnboarding, llPlannerBoxes, tvDueDate, firstDurationOption, secondDurationOption, oneYearOption, sixMonthsOption, selectedDateText, optionOne, optionTwo, optionThree, optionFour, selectedDate);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
