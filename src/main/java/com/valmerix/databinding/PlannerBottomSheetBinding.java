package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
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
            LinearLayout llOnboarding = ViewBindings.findChildViewById(rootView, id);
            if (llOnboarding == null) {
                break missingId;
            }
            id = R.id.llPlannerBoxes;
            LinearLayout llPlannerBoxes = ViewBindings.findChildViewById(rootView, id);
            if (llPlannerBoxes == null) {
                break missingId;
            }
            id = R.id.tvDueDate;
            TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDueDate == null) {
                break missingId;
            }
            id = R.id.firstDurationOption;
            TextView firstDurationOption = ViewBindings.findChildViewById(rootView, id);
            if (firstDurationOption == null) {
                break missingId;
            }
            id = R.id.secondDurationOption;
            TextView secondDurationOption = ViewBindings.findChildViewById(rootView, id);
            if (secondDurationOption == null) {
                break missingId;
            }
            id = R.id.oneYearOption;
            TextView oneYearOption = ViewBindings.findChildViewById(rootView, id);
            if (oneYearOption == null) {
                break missingId;
            }
            id = R.id.sixMonthsOption;
            TextView sixMonthsOption = ViewBindings.findChildViewById(rootView, id);
            if (sixMonthsOption == null) {
                break missingId;
            }
            id = R.id.selectedDateText;
            TextView selectedDateText = ViewBindings.findChildViewById(rootView, id);
            if (selectedDateText == null) {
                break missingId;
            }
            id = R.id.optionOne;
            TextView optionOne = ViewBindings.findChildViewById(rootView, id);
            if (optionOne == null) {
                break missingId;
            }
            id = R.id.optionTwo;
            TextView optionTwo = ViewBindings.findChildViewById(rootView, id);
            if (optionTwo == null) {
                break missingId;
            }
            id = R.id.optionThree;
            TextView optionThree = ViewBindings.findChildViewById(rootView, id);
            if (optionThree == null) {
                break missingId;
            }
            id = R.id.optionFour;
            TextView optionFour = ViewBindings.findChildViewById(rootView, id);
            if (optionFour == null) {
                break missingId;
            }
            id = R.id.selectedDate;
            TextView selectedDate = ViewBindings.findChildViewById(rootView, id);
            if (selectedDate == null) {
                break missingId;
            }
            return new PlannerBottomSheetBinding((LinearLayout) rootView, llOnboarding, llPlannerBoxes, tvDueDate, firstDurationOption, secondDurationOption, oneYearOption, sixMonthsOption, selectedDateText, optionOne, optionTwo, optionThree, optionFour, selectedDate);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
