package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_learn_renew_layout.xml.
 */
public final class FragmentLearnRenewLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView cvExpired;
    public final RelativeLayout rlRenew;
    public final CardView cvTimer;
    public final TextView tvAdText;
    public final TextView tvDays;
    public final TextView tvHours;
    public final TextView tvMinutes;
    public final TextView tvSeconds;

    public FragmentLearnRenewLayoutBinding(
            LinearLayout rootView,
            CardView cvExpired,
            RelativeLayout rlRenew,
            CardView cvTimer,
            TextView tvAdText,
            TextView tvDays,
            TextView tvHours,
            TextView tvMinutes,
            TextView tvSeconds) {
        this.rootView = rootView;
        this.cvExpired = cvExpired;
        this.rlRenew = rlRenew;
        this.cvTimer = cvTimer;
        this.tvAdText = tvAdText;
        this.tvDays = tvDays;
        this.tvHours = tvHours;
        this.tvMinutes = tvMinutes;
        this.tvSeconds = tvSeconds;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentLearnRenewLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cvExpired;
            CardView cvExpired = ViewBindings.findChildViewById(rootView, id);
            if (cvExpired == null) {
                break missingId;
            }
            id = R.id.rlRenew;
            RelativeLayout rlRenew = ViewBindings.findChildViewById(rootView, id);
            if (rlRenew == null) {
                break missingId;
            }
            id = R.id.cvTimer;
            CardView cvTimer = ViewBindings.findChildViewById(rootView, id);
            if (cvTimer == null) {
                break missingId;
            }
            id = R.id.tvAdText;
            TextView tvAdText = ViewBindings.findChildViewById(rootView, id);
            if (tvAdText == null) {
                break missingId;
            }
            id = R.id.tvDays;
            TextView tvDays = ViewBindings.findChildViewById(rootView, id);
            if (tvDays == null) {
                break missingId;
            }
            id = R.id.tvHours;
            TextView tvHours = ViewBindings.findChildViewById(rootView, id);
            if (tvHours == null) {
                break missingId;
            }
            id = R.id.tvMinutes;
            TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
            if (tvMinutes == null) {
                break missingId;
            }
            id = R.id.tvSeconds;
            TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
            if (tvSeconds == null) {
                break missingId;
            }
            return new FragmentLearnRenewLayoutBinding((LinearLayout) rootView, cvExpired, rlRenew, cvTimer, tvAdText, tvDays, tvHours, tvMinutes, tvSeconds);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
