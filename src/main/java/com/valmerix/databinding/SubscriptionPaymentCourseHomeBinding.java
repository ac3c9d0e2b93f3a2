package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/subscription_payment_course_home.xml.
 */
public final class SubscriptionPaymentCourseHomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView categoryCoursesList;

    public SubscriptionPaymentCourseHomeBinding(LinearLayout rootView, RecyclerView categoryCoursesList) {
        this.rootView = rootView;
        this.categoryCoursesList = categoryCoursesList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SubscriptionPaymentCourseHomeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.categoryCoursesList;
            RecyclerView categoryCoursesList = ViewBindings.findChildViewById(rootView, id);
            if (categoryCoursesList == null) {
                break missingId;
            }
            return new SubscriptionPaymentCourseHomeBinding((LinearLayout) rootView, categoryCoursesList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
