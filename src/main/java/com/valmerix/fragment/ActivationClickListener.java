package com.valmerix.fragment;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.GetStartedResponse;
import com.valmerix.util.CourseNavigator;
import com.google.android.material.sidesheet.SideSheetBehavior;

// Shared by a side sheet accessibility action (target is the sheet behavior)
// and a LearnFragment course click (target is the fragment)
public final class ActivationClickListener implements ItemClickCallback, AccessibilityViewCommand {
    public final Object target;
    public final int position;

    public ActivationClickListener(Object target, int position) {
        this.target = target;
        this.position = position;
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        // The accessibility action moves the side sheet to the state it stands for.
        ((SideSheetBehavior) target).setState(position);
        return true;
    }

    /**
     * Valid only when target is a LearnFragment. position picks the checklist block; i picks the
     * enrolled course.
     */
    @Override
    public void onItemClick(int i, View view) {
        LearnFragment learnFragment = (LearnFragment) target;
        learnFragment.checklistDialog.dismiss();
        learnFragment.userActivationMap.put("user_activation_course", true);
        learnFragment.defaultPrefs.edit().putBoolean("user_activation_course", true).apply();

        Object data;
        data = learnFragment.getStartedList.get(position);
        learnFragment.getStartedList.remove(position);
        // Moves the block to the second-to-last slot, not the end, since size() is taken after the
        // removal.
        learnFragment.getStartedList.add(learnFragment.getStartedList.size()-1,data);

        Course course = learnFragment.enrolledCourses.get(i);
        CourseNavigator.openCourse(learnFragment.getActivity(), course.getCourseId());

    }
}
