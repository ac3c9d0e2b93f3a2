package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_analysis_new_ll_reward.xml.
 */
public final class FragmentAnalysisNewLlRewardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CardView cvReward;
    public final TextView tvCouponCode;
    public final TextView tvEarnEmoney;
    public final TextView tvEmoneyLabel;

    public FragmentAnalysisNewLlRewardBinding(
            LinearLayout rootView,
            CardView cvReward,
            TextView tvCouponCode,
            TextView tvEarnEmoney,
            TextView tvEmoneyLabel) {
        this.rootView = rootView;
        this.cvReward = cvReward;
        this.tvCouponCode = tvCouponCode;
        this.tvEarnEmoney = tvEarnEmoney;
        this.tvEmoneyLabel = tvEmoneyLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentAnalysisNewLlRewardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cvReward;
            CardView cvReward = ViewBindings.findChildViewById(rootView, id);
            if (cvReward == null) {
                break missingId;
            }
            id = R.id.tvCouponCode;
            TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCode == null) {
                break missingId;
            }
            id = R.id.tvEarnEmoney;
            TextView tvEarnEmoney = ViewBindings.findChildViewById(rootView, id);
            if (tvEarnEmoney == null) {
                break missingId;
            }
            id = R.id.tvEmoneyLabel;
            TextView tvEmoneyLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvEmoneyLabel == null) {
                break missingId;
            }
            return new FragmentAnalysisNewLlRewardBinding((LinearLayout) rootView, cvReward, tvCouponCode, tvEarnEmoney, tvEmoneyLabel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
