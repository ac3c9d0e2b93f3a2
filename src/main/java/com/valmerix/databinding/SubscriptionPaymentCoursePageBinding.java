package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/subscription_payment_course_page.xml.
 */
public final class SubscriptionPaymentCoursePageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvCategoryCourses;
    public final CardView cvViewMore;
    public final TextView tvViewAllSubShortcuts;
    public final LinearLayout viewMoreLayout;
    public final TextView tvAskToPay;
    public final LinearLayout llAskToPay;

    public SubscriptionPaymentCoursePageBinding(
            LinearLayout rootView,
            RecyclerView rvCategoryCourses,
            CardView cvViewMore,
            TextView tvViewAllSubShortcuts,
            LinearLayout viewMoreLayout,
            TextView tvAskToPay,
            LinearLayout llAskToPay) {
        this.rootView = rootView;
        this.rvCategoryCourses = rvCategoryCourses;
        this.cvViewMore = cvViewMore;
        this.tvViewAllSubShortcuts = tvViewAllSubShortcuts;
        this.viewMoreLayout = viewMoreLayout;
        this.tvAskToPay = tvAskToPay;
        this.llAskToPay = llAskToPay;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SubscriptionPaymentCoursePageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rvCategoryCourses;
            RecyclerView rvCategoryCourses = ViewBindings.findChildViewById(rootView, id);
            if (rvCategoryCourses == null) {
                break missingId;
            }
            id = R.id.cvViewMore;
            CardView cvViewMore = ViewBindings.findChildViewById(rootView, id);
            if (cvViewMore == null) {
                break missingId;
            }
            id = R.id.tvViewAllSubShortcuts;
            TextView tvViewAllSubShortcuts = ViewBindings.findChildViewById(rootView, id);
            if (tvViewAllSubShortcuts == null) {
                break missingId;
            }
            id = R.id.viewMoreLayout;
            LinearLayout viewMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (viewMoreLayout == null) {
                break missingId;
            }
            id = R.id.tvAskToPay;
            TextView tvAskToPay = ViewBindings.findChildViewById(rootView, id);
            if (tvAskToPay == null) {
                break missingId;
            }
            id = R.id.llAskToPay;
            LinearLayout llAskToPay = ViewBindings.findChildViewById(rootView, id);
            if (llAskToPay == null) {
                break missingId;
            }
            return new SubscriptionPaymentCoursePageBinding((LinearLayout) rootView, rvCategoryCourses, cvViewMore, tvViewAllSubShortcuts, viewMoreLayout, tvAskToPay, llAskToPay);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
