package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/subscription_payment_success_layout.xml.
 */
public final class SubscriptionPaymentSuccessLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView successStatement;
    public final NestedScrollView successScroll;
    public final TextView tvSuccessStatement;
    public final NestedScrollView successScrollView;

    public SubscriptionPaymentSuccessLayoutBinding(
            LinearLayout rootView,
            TextView successStatement,
            NestedScrollView successScroll,
            TextView tvSuccessStatement,
            NestedScrollView successScrollView) {
        this.rootView = rootView;
        this.successStatement = successStatement;
        this.successScroll = successScroll;
        this.tvSuccessStatement = tvSuccessStatement;
        this.successScrollView = successScrollView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SubscriptionPaymentSuccessLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.successStatement;
            TextView successStatement = ViewBindings.findChildViewById(rootView, id);
            if (successStatement == null) {
                break missingId;
            }
            id = R.id.successScroll;
            NestedScrollView successScroll = ViewBindings.findChildViewById(rootView, id);
            if (successScroll == null) {
                break missingId;
            }
            id = R.id.tvSuccessStatement;
            TextView tvSuccessStatement = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccessStatement == null) {
                break missingId;
            }
            id = R.id.successScrollView;
            NestedScrollView successScrollView = ViewBindings.findChildViewById(rootView, id);
            if (successScrollView == null) {
                break missingId;
            }
            return new SubscriptionPaymentSuccessLayoutBinding((LinearLayout) rootView, successStatement, successScroll, tvSuccessStatement, successScrollView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /** Shows or hides the whole success section. */
    public void setVisibility(int visibility) {
        getRoot().setVisibility(visibility);
    }
}
