/*
 * Binds a course row whose root is a ConstraintLayout holding three TextViews, and also exposes
 * two of them under the filter-sheet names rbPartnerCourses and rbInfinityCourses. bind looks each
 * child up by id, stops at the first one missing, and builds the binding with variant 2. getRoot
 * then casts root according to that variant.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CourseItemBinding implements ViewBinding {
    // Which of the layouts sharing this binding the instance was built for; decides the root type
    public final int variant;
    public final ViewGroup root;
    /**
     * Typed as View, though bind always passes the TextView found under tvCourse.
     */
    public final View courseLabel;
    /** The partner courses choice of the course filter sheet (the third view of variant 0). */
    public final TextView rbPartnerCourses;
    public final TextView courseSubtitle;
    public final TextView docVideoLabel;
    public final TextView rbInfinityCourses;

    public CourseItemBinding(ViewGroup root, View courseLabel, TextView courseSubtitle,
                              TextView docVideoLabel, int variant) {
        // The caller picks variant, so it must match the root's real class: 0 for a
        // ConstraintLayout and 1 for a CardView. Any other value, such as the 2 that bind passes,
        // is read as a ConstraintLayout.
        this.variant = variant;
        this.root = root;
        this.courseLabel = courseLabel;
        // rbPartnerCourses and rbInfinityCourses are not separate views. They point at the same
        // objects as docVideoLabel and courseSubtitle, so changing one name changes the other.
        this.rbPartnerCourses = docVideoLabel;
        this.courseSubtitle = courseSubtitle;
        this.docVideoLabel = docVideoLabel;
        this.rbInfinityCourses = courseSubtitle;
    }

    public static CourseItemBinding bind(View root) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than with the missing-view message.
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        int id = R.id.tvCourse;
        TextView courseLabel = ViewBindings.findChildViewById(root, id);
        if (courseLabel != null) {
            id = R.id.tvCourse1;
            TextView courseSubtitle = ViewBindings.findChildViewById(root, id);
            if (courseSubtitle != null) {
                id = R.id.tvDocVid;
                TextView docVideoLabel = ViewBindings.findChildViewById(root, id);
                if (docVideoLabel != null) {
                    return new CourseItemBinding(rootLayout, courseLabel, courseSubtitle, docVideoLabel, 2);
                }
            }
        }
        // id still holds the last id looked up, which is the first one not found. For example, if
        // tvCourse1 is absent, the message names tvCourse1 by its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) root;
            case 1:
                return (CardView) root;
            default:
                return (ConstraintLayout) root;
        }
    }


    /** The infinity courses choice of the course filter sheet (the second view of variant 0). */

}
