package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/subscription_payment_plans_layout.xml.
 */
public final class SubscriptionPaymentPlansLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvPlans;
    public final CardView viewMoreCard;
    /** The view-more card under the name the referral callback reads. */
    public final CardView cvViewMore;
    public final TextView viewMoreText;
    public final Button viewMoreButton;
    public final ExpandableListView plansList;

    public SubscriptionPaymentPlansLayoutBinding(
            LinearLayout rootView,
            RecyclerView rvPlans,
            CardView viewMoreCard,
            TextView viewMoreText,
            Button viewMoreButton,
            ExpandableListView plansList) {
        this.rootView = rootView;
        this.rvPlans = rvPlans;
        this.viewMoreCard = viewMoreCard;
        this.cvViewMore = viewMoreCard;
        this.viewMoreText = viewMoreText;
        this.viewMoreButton = viewMoreButton;
        this.plansList = plansList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SubscriptionPaymentPlansLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rvPlans;
            RecyclerView rvPlans = ViewBindings.findChildViewById(rootView, id);
            if (rvPlans == null) {
                break missingId;
            }
            id = R.id.viewMoreCard;
            CardView viewMoreCard = ViewBindings.findChildViewById(rootView, id);
            if (viewMoreCard == null) {
                break missingId;
            }
            id = R.id.viewMoreText;
            TextView viewMoreText = ViewBindings.findChildViewById(rootView, id);
            if (viewMoreText == null) {
                break missingId;
            }
            id = R.id.viewMoreButton;
            Button viewMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (viewMoreButton == null) {
                break missingId;
            }
            id = R.id.plansList;
            ExpandableListView plansList = ViewBindings.findChildViewById(rootView, id);
            if (plansList == null) {
                break missingId;
            }
            return new SubscriptionPaymentPlansLayoutBinding((LinearLayout) rootView, rvPlans, viewMoreCard, viewMoreText, viewMoreButton, plansList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
