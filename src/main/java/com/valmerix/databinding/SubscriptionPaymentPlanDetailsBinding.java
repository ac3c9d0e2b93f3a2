package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/subscription_payment_plan_details.xml.
 */
public final class SubscriptionPaymentPlanDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView coursesCount;
    public final Button proceedButton;
    public final TextView titleText;
    public final TextView aboutText;
    public final View dividerView;

    public SubscriptionPaymentPlanDetailsBinding(
            LinearLayout rootView,
            TextView coursesCount,
            Button proceedButton,
            TextView titleText,
            TextView aboutText,
            View dividerView) {
        this.rootView = rootView;
        this.coursesCount = coursesCount;
        this.proceedButton = proceedButton;
        this.titleText = titleText;
        this.aboutText = aboutText;
        this.dividerView = dividerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static SubscriptionPaymentPlanDetailsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.coursesCount;
            TextView coursesCount = ViewBindings.findChildViewById(rootView, id);
            if (coursesCount == null) {
                break missingId;
            }
            id = R.id.proceedButton;
            Button proceedButton = ViewBindings.findChildViewById(rootView, id);
            if (proceedButton == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.aboutText;
            TextView aboutText = ViewBindings.findChildViewById(rootView, id);
            if (aboutText == null) {
                break missingId;
            }
            id = R.id.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }
            return new SubscriptionPaymentPlanDetailsBinding((LinearLayout) rootView, coursesCount, proceedButton, titleText, aboutText, dividerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
