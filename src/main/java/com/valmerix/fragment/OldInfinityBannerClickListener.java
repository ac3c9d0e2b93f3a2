package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.util.CommonUtil;

/**
 * The older Infinity banner of the tests tab: opens the plans of the user's category.
 */
public final class OldInfinityBannerClickListener implements View.OnClickListener {
    public final UnAttemptedTestFragment fragment;
    public final String catId;
    public final String catName;

    public OldInfinityBannerClickListener(UnAttemptedTestFragment fragment, String catId, String catName) {
        this.fragment = fragment;
        this.catId = catId;
        this.catName = catName;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getActivity() == null) {
            return;
        }
        CommonUtil.Companion.trackPaymentSource(fragment.getActivity(), "LearnTab Header Test");
        fragment.analytics.logEvent("LearnScr_headerTestScr_Infinity_old_Ad_click", null);
        Bundle bundle = new Bundle();
        bundle.putString("catId", catId);
        bundle.putString("catName", catName);
        bundle.putString("courseId", "0");
        bundle.putString("source", "LearnTab Header Test");
        fragment.startActivity(new Intent(fragment.getActivity(), PaymentBaseActivity.class).putExtras(bundle));
    }
}
