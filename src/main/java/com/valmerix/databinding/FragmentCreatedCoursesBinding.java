package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_created_courses.xml.
 */
public final class FragmentCreatedCoursesBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final LinearLayout cardView;
    public final RecyclerView titleView;
    public final RecyclerView imageView;
    public final RecyclerView cardView2;

    public FragmentCreatedCoursesBinding(
            RelativeLayout rootView,
            LinearLayout cardView,
            RecyclerView titleView,
            RecyclerView imageView,
            RecyclerView cardView2) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.cardView2 = cardView2;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentCreatedCoursesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.llBundle;
            LinearLayout cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.rvAllCourses;
            RecyclerView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.rvBundlePackage;
            RecyclerView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.rvPopularCourses;
            RecyclerView cardView2 = ViewBindings.findChildViewById(rootView, id);
            if (cardView2 == null) {
                break missingId;
            }
            return new FragmentCreatedCoursesBinding((RelativeLayout) rootView, cardView, titleView, imageView, cardView2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
