package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/layout_other_options.xml.
 */
public final class LayoutOtherOptionsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvHowToImprove;
    public final CardView cvValmeRixPricing;
    public final CardView cvTestUnattempted;
    public final CardView cvScheduleCall;
    public final CardView cvHowToImprove;
    public final CardView cvSpeakToExperts;
    public final CardView cvShareWithFriends;
    public final CardView cvUnAttemptedTest;
    public final TextView tvShareWithFriends;

    public LayoutOtherOptionsBinding(
            LinearLayout rootView,
            TextView tvHowToImprove,
            CardView cvValmeRixPricing,
            CardView cvTestUnattempted,
            CardView cvScheduleCall,
            CardView cvHowToImprove,
            CardView cvSpeakToExperts,
            CardView cvShareWithFriends,
            CardView cvUnAttemptedTest,
            TextView tvShareWithFriends) {
        this.rootView = rootView;
        this.tvHowToImprove = tvHowToImprove;
        this.cvValmeRixPricing = cvValmeRixPricing;
        this.cvTestUnattempted = cvTestUnattempted;
        this.cvScheduleCall = cvScheduleCall;
        this.cvHowToImprove = cvHowToImprove;
        this.cvSpeakToExperts = cvSpeakToExperts;
        this.cvShareWithFriends = cvShareWithFriends;
        this.cvUnAttemptedTest = cvUnAttemptedTest;
        this.tvShareWithFriends = tvShareWithFriends;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static LayoutOtherOptionsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvHowToImprove;
            TextView tvHowToImprove = ViewBindings.findChildViewById(rootView, id);
            if (tvHowToImprove == null) {
                break missingId;
            }
            id = R.id.cvValmeRixPricing;
            CardView cvValmeRixPricing = ViewBindings.findChildViewById(rootView, id);
            if (cvValmeRixPricing == null) {
                break missingId;
            }
            id = R.id.cvTestUnattempted;
            CardView cvTestUnattempted = ViewBindings.findChildViewById(rootView, id);
            if (cvTestUnattempted == null) {
                break missingId;
            }
            id = R.id.cvScheduleCall;
            CardView cvScheduleCall = ViewBindings.findChildViewById(rootView, id);
            if (cvScheduleCall == null) {
                break missingId;
            }
            id = R.id.cvHowToImprove;
            CardView cvHowToImprove = ViewBindings.findChildViewById(rootView, id);
            if (cvHowToImprove == null) {
                break missingId;
            }
            id = R.id.cvSpeakToExperts;
            CardView cvSpeakToExperts = ViewBindings.findChildViewById(rootView, id);
            if (cvSpeakToExperts == null) {
                break missingId;
            }
            id = R.id.cvShareWithFriends;
            CardView cvShareWithFriends = ViewBindings.findChildViewById(rootView, id);
            if (cvShareWithFriends == null) {
                break missingId;
            }
            id = R.id.cvUnAttemptedTest;
            CardView cvUnAttemptedTest = ViewBindings.findChildViewById(rootView, id);
            if (cvUnAttemptedTest == null) {
                break missingId;
            }
            id = R.id.tvShareWithFriends;
            TextView tvShareWithFriends = ViewBindings.findChildViewById(rootView, id);
            if (tvShareWithFriends == null) {
                break missingId;
            }
            return new LayoutOtherOptionsBinding((LinearLayout) rootView, tvHowToImprove, cvValmeRixPricing, cvTestUnattempted, cvScheduleCall, cvHowToImprove, cvSpeakToExperts, cvShareWithFriends, cvUnAttemptedTest, tvShareWithFriends);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
