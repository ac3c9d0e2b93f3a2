package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/subscription_payment_course_list_sheet.xml.
 */
public final class SubscriptionPaymentCourseListSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View container;
    public final RecyclerView recyclerView;
    public final LinearLayout viewMoreLayout;
    public final TextView viewMoreText;

    public SubscriptionPaymentCourseListSheetBinding(
            LinearLayout rootView,
            View container,
            RecyclerView recyclerView,
            LinearLayout viewMoreLayout,
            TextView viewMoreText) {
        this.rootView = rootView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.viewMoreLayout = viewMoreLayout;
        this.viewMoreText = viewMoreText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SubscriptionPaymentCourseListSheetBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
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
            id = R.id.viewMoreText;
            TextView viewMoreText = ViewBindings.findChildViewById(rootView, id);
            if (viewMoreText == null) {
                break missingId;
            }
            return new SubscriptionPaymentCourseListSheetBinding((LinearLayout) rootView, container, recyclerView, viewMoreLayout, viewMoreText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
