package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_search_course.xml.
 */
public final class FragmentSearchCourseBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout examSection;
    public final RecyclerView rvExams;
    public final LinearLayout viewMore;
    public final TextView tvViewMore;
    public final RecyclerView rvCourses;
    public final TextView noResultsText;

    public FragmentSearchCourseBinding(LinearLayout rootView, LinearLayout examSection, RecyclerView rvExams, LinearLayout viewMore, TextView tvViewMore, RecyclerView rvCourses, TextView noResultsText) {
        this.rootView = rootView;
        this.examSection = examSection;
        this.rvExams = rvExams;
        this.viewMore = viewMore;
        this.tvViewMore = tvViewMore;
        this.rvCourses = rvCourses;
        this.noResultsText = noResultsText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSearchCourseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSearchCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentSearchCourseBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.examSection;
            LinearLayout examSection = ViewBindings.findChildViewById(rootView, id);
            if (examSection == null) {
                break missingId;
            }
            id = R.id.rvExams;
            RecyclerView rvExams = ViewBindings.findChildViewById(rootView, id);
            if (rvExams == null) {
                break missingId;
            }
            id = R.id.viewMore;
            LinearLayout viewMore = ViewBindings.findChildViewById(rootView, id);
            if (viewMore == null) {
                break missingId;
            }
            id = R.id.tvViewMore;
            TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
            if (tvViewMore == null) {
                break missingId;
            }
            id = R.id.rvCourses;
            RecyclerView rvCourses = ViewBindings.findChildViewById(rootView, id);
            if (rvCourses == null) {
                break missingId;
            }
            id = R.id.noResultsText;
            TextView noResultsText = ViewBindings.findChildViewById(rootView, id);
            if (noResultsText == null) {
                break missingId;
            }
            return new FragmentSearchCourseBinding((LinearLayout) rootView, examSection, rvExams, viewMore, tvViewMore, rvCourses, noResultsText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
