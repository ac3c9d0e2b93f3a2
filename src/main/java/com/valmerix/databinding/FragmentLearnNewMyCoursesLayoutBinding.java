package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_new_my_courses_layout.xml.
 */
public final class FragmentLearnNewMyCoursesLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout segregatedCategoriesView;
    public final TextView segregatedCategoriesHeader;
    public final LinearLayout myCoursesContainer;
    public final LinearLayout enrolledCoursesView;
    public final TextView enrolledCoursesHeader;
    public final LinearLayout contentView;

    public FragmentLearnNewMyCoursesLayoutBinding(
            LinearLayout rootView,
            LinearLayout segregatedCategoriesView,
            TextView segregatedCategoriesHeader,
            LinearLayout myCoursesContainer,
            LinearLayout enrolledCoursesView,
            TextView enrolledCoursesHeader,
            LinearLayout contentView) {
        this.rootView = rootView;
        this.segregatedCategoriesView = segregatedCategoriesView;
        this.segregatedCategoriesHeader = segregatedCategoriesHeader;
        this.myCoursesContainer = myCoursesContainer;
        this.enrolledCoursesView = enrolledCoursesView;
        this.enrolledCoursesHeader = enrolledCoursesHeader;
        this.contentView = contentView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnNewMyCoursesLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.segregatedCategoriesView;
            LinearLayout segregatedCategoriesView = ViewBindings.findChildViewById(rootView, id);
            if (segregatedCategoriesView == null) {
                break missingId;
            }
            id = R.id.segregatedCategoriesHeader;
            TextView segregatedCategoriesHeader = ViewBindings.findChildViewById(rootView, id);
            if (segregatedCategoriesHeader == null) {
                break missingId;
            }
            id = R.id.myCoursesContainer;
            LinearLayout myCoursesContainer = ViewBindings.findChildViewById(rootView, id);
            if (myCoursesContainer == null) {
                break missingId;
            }
            id = R.id.enrolledCoursesView;
            LinearLayout enrolledCoursesView = ViewBindings.findChildViewById(rootView, id);
            if (enrolledCoursesView == null) {
                break missingId;
            }
            id = R.id.enrolledCoursesHeader;
            TextView enrolledCoursesHeader = ViewBindings.findChildViewById(rootView, id);
            if (enrolledCoursesHeader == null) {
                break missingId;
            }
            id = R.id.contentView;
            LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            return new FragmentLearnNewMyCoursesLayoutBinding((LinearLayout) rootView, segregatedCategoriesView, segregatedCategoriesHeader, myCoursesContainer, enrolledCoursesView, enrolledCoursesHeader, contentView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
