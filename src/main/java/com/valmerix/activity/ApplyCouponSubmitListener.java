/*
 * Submits the invite code typed into the apply-coupon dialog: blank input is ignored, and a
 * non-blank code reaches the activity's applyReferralCode only when CommonUtil reports a network.
 */
package com.valmerix.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.valmerix.databinding.DialogApplyInviteBinding;
import com.valmerix.util.CommonUtil;

public final class ApplyCouponSubmitListener implements View.OnClickListener {
    public final ApplyCouponClickListener outer;
    public final DialogApplyInviteBinding binding;
    
    public ApplyCouponSubmitListener(ApplyCouponClickListener apc, DialogApplyInviteBinding apd)
    {
        outer = apc;
        binding = apd;
    }
    @Override
    public final void onClick(View view2)
    {
        String reference = androidx.compose.material3.d.f((EditText) binding.inviteCodeField);
        // An empty code makes the tap do nothing; this listener never dismisses the dialog itself.
        if(!TextUtils.isEmpty(reference)) {
            if (!(CommonUtil.Companion.isNetworkAvailable(outer.activity)))
                com.payu.gpay.utils.c.v(outer.activity);
            else
                outer.activity.applyReferralCode(reference, true);
        }
    }
}
