package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/subscription_payment_details_layout.xml.
 */
public final class SubscriptionPaymentDetailsLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView includeCountText;
    public final RecyclerView coursesRecycler;
    public final TextView studentsText;
    public final TextView descriptionText;
    public final View seeMoreView;

    public SubscriptionPaymentDetailsLayoutBinding(
            LinearLayout rootView,
            TextView includeCountText,
            RecyclerView coursesRecycler,
            TextView studentsText,
            TextView descriptionText,
            View seeMoreView) {
        this.rootView = rootView;
        this.includeCountText = includeCountText;
        this.coursesRecycler = coursesRecycler;
        this.studentsText = studentsText;
        this.descriptionText = descriptionText;
        this.seeMoreView = seeMoreView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SubscriptionPaymentDetailsLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.includeCountText;
            TextView includeCountText = ViewBindings.findChildViewById(rootView, id);
            if (includeCountText == null) {
                break missingId;
            }
            id = R.id.coursesRecycler;
            RecyclerView coursesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (coursesRecycler == null) {
                break missingId;
            }
            id = R.id.studentsText;
            TextView studentsText = ViewBindings.findChildViewById(rootView, id);
            if (studentsText == null) {
                break missingId;
            }
            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.seeMoreView;
            View seeMoreView = ViewBindings.findChildViewById(rootView, id);
            if (seeMoreView == null) {
                break missingId;
            }
            return new SubscriptionPaymentDetailsLayoutBinding((LinearLayout) rootView, includeCountText, coursesRecycler, studentsText, descriptionText, seeMoreView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
