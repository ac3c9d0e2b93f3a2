package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

/**
 * Binding for layout/activity_change_add_remove_class.xml.
 */
public final class ActivityChangeAddRemoveClassBinding implements ViewBinding {
    public final android.widget.LinearLayout rootView;
    public final android.widget.TextView titleText;
    public final ActivityChangeAddRemoveClassToolbarBinding toolbar;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView tvRemove;
    public final androidx.cardview.widget.CardView cvChangeClass;
    public final androidx.cardview.widget.CardView cvRemoveClass;
    public final androidx.cardview.widget.CardView cvExploreCourse;
    public final androidx.recyclerview.widget.RecyclerView rvEnrolled;
    public final android.widget.LinearLayout emptyLayout;
    public final android.widget.TextView errorView;
    public final android.widget.TextView tvViewMore;
    public final android.widget.TextView saveButton;
    public final android.widget.TextView joinButton;
    public final androidx.cardview.widget.CardView cardExams;

    private ActivityChangeAddRemoveClassBinding(android.widget.LinearLayout rootView) {
        this.rootView = rootView;
        this.titleText = rootView.findViewById(R.id.titleText);
        this.toolbar = ActivityChangeAddRemoveClassToolbarBinding.bind(rootView.findViewById(R.id.toolbar));
        this.subtitleText = rootView.findViewById(R.id.subtitleText);
        this.tvRemove = rootView.findViewById(R.id.tvRemove);
        this.cvChangeClass = rootView.findViewById(R.id.cvChangeClass);
        this.cvRemoveClass = rootView.findViewById(R.id.cvRemoveClass);
        this.cvExploreCourse = rootView.findViewById(R.id.cvExploreCourse);
        this.rvEnrolled = rootView.findViewById(R.id.rvEnrolled);
        this.emptyLayout = rootView.findViewById(R.id.emptyLayout);
        this.errorView = rootView.findViewById(R.id.errorView);
        this.tvViewMore = rootView.findViewById(R.id.tvViewMore);
        this.saveButton = rootView.findViewById(R.id.saveButton);
        this.joinButton = rootView.findViewById(R.id.joinButton);
        this.cardExams = rootView.findViewById(R.id.cardExams);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityChangeAddRemoveClassBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityChangeAddRemoveClassBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_add_remove_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityChangeAddRemoveClassBinding bind(View rootView) {
        return new ActivityChangeAddRemoveClassBinding((android.widget.LinearLayout) rootView);
    }
}
