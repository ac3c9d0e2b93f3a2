package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/subscription_payment_course_list.xml.
 */
public final class SubscriptionPaymentCourseListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final LinearLayout viewMoreLayout;
    public final LinearLayout viewLessLayout;
    public final TextView viewMoreText;

    public SubscriptionPaymentCourseListBinding(
            LinearLayout rootView,
            RecyclerView recyclerView,
            LinearLayout viewMoreLayout,
            LinearLayout viewLessLayout,
            TextView viewMoreText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.viewMoreLayout = viewMoreLayout;
        this.viewLessLayout = viewLessLayout;
        this.viewMoreText = viewMoreText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SubscriptionPaymentCourseListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.viewMoreLayout;
            LinearLayout viewMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewMoreLayout == null) {
                break missingId;
            }
            id = R.id.viewLessLayout;
            LinearLayout viewLessLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewLessLayout == null) {
                break missingId;
            }
            id = R.id.viewMoreText;
            TextView viewMoreText = ViewBindings.findChildViewById(rootView, id);
            if (viewMoreText == null) {
                break missingId;
            }
            return new SubscriptionPaymentCourseListBinding((LinearLayout) rootView, recyclerView, viewMoreLayout, viewLessLayout, viewMoreText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
