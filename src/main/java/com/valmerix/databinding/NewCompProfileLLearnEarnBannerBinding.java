package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/new_comp_profile_l_learn_earn_banner.xml.
 */
public final class NewCompProfileLLearnEarnBannerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvReferralText;
    public final TextView tvEarnReport;
    public final LinearLayout llShare;

    public NewCompProfileLLearnEarnBannerBinding(LinearLayout rootView, TextView tvReferralText, TextView tvEarnReport, LinearLayout llShare) {
        this.rootView = rootView;
        this.tvReferralText = tvReferralText;
        this.tvEarnReport = tvEarnReport;
        this.llShare = llShare;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static NewCompProfileLLearnEarnBannerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvReferralText;
            TextView tvReferralText = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralText == null) {
                break missingId;
            }
            id = R.id.tvEarnReport;
            TextView tvEarnReport = ViewBindings.findChildViewById(rootView, id);
            if (tvEarnReport == null) {
                break missingId;
            }
            id = R.id.llShare;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }
            return new NewCompProfileLLearnEarnBannerBinding((LinearLayout) rootView, tvReferralText, tvEarnReport, llShare);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
