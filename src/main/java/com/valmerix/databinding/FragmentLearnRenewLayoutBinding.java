package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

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
            CardView cvExpired = (CardView) androidx.compose.animation.core.r.o(id, rootView);
            if (cvExpired == null) {
                break missingId;
            }
            id = R.id.rlRenew;
            RelativeLayout rlRenew = (RelativeLayout) androidx.compose.animation.core.r.o(id, rootView);
            if (rlRenew == null) {
                break missingId;
            }
            id = R.id.cvTimer;
            CardView cvTimer = (CardView) androidx.compose.animation.core.r.o(id, rootView);
            if (cvTimer == null) {
                break missingId;
            }
            id = R.id.tvAdText;
            TextView tvAdText = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvAdText == null) {
                break missingId;
            }
            id = R.id.tvDays;
            TextView tvDays = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvDays == null) {
                break missingId;
            }
            id = R.id.tvHours;
            TextView tvHours = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvHours == null) {
                break missingId;
            }
            id = R.id.tvMinutes;
            TextView tvMinutes = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvMinutes == null) {
                break missingId;
            }
            id = R.id.tvSeconds;
            TextView tvSeconds = (TextView) androidx.compose.animation.core.r.o(id, rootView);
            if (tvSeconds == null) {
                break missingId;
            }
            return new FragmentLearnRenewLayoutBinding((LinearLayout) rootView, cvExpired, rlRenew, cvTimer, tvAdText, tvDays, tvHours, tvMinutes, tvSeconds);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
