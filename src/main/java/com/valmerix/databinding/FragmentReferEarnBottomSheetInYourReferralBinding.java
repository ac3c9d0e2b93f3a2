package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.valmerix.R;

/**
 * Binding for layout/fragment_refer_earn_bottom_sheet_in_your_referral.xml.
 */
public final class FragmentReferEarnBottomSheetInYourReferralBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvEmoneyValue;
    public final TextView tvTotalFreeValue;

    public FragmentReferEarnBottomSheetInYourReferralBinding(LinearLayout rootView, TextView tvEmoneyValue, TextView tvTotalFreeValue) {
        this.rootView = rootView;
        this.tvEmoneyValue = tvEmoneyValue;
        this.tvTotalFreeValue = tvTotalFreeValue;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks each view up by id; the first one missing is named in the thrown exception.
     */
    public static FragmentReferEarnBottomSheetInYourReferralBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvEmoneyValue;
            TextView tvEmoneyValue = ViewBindings.findChildViewById(rootView, id);
            if (tvEmoneyValue == null) {
                break missingId;
            }
            id = R.id.tvTotalFreeValue;
            TextView tvTotalFreeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalFreeValue == null) {
                break missingId;
            }
            return new FragmentReferEarnBottomSheetInYourReferralBinding((LinearLayout) rootView, tvEmoneyValue, tvTotalFreeValue);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
