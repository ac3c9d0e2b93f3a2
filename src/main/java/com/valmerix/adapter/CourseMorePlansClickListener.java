/*
 * Opens PaymentBaseActivity from the "more plans" option of the course unlock sheet. Before that
 * it logs an analytics event and records "AllDocVid" as the payment source. The extras come from
 * the SectionContentAdapter host, plus the did, isInfinity flag and content type given at
 * construction.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.util.CommonUtil;

public final class CourseMorePlansClickListener implements View.OnClickListener {
    public final String contentType;
    public final long did;
    public final SectionContentAdapter host;
    public final boolean isInfinity;

    public CourseMorePlansClickListener(SectionContentAdapter host, boolean isInfinity, long did, String contentType) {
        this.host = host;
        this.isInfinity = isInfinity;
        this.did = did;
        this.contentType = contentType;
    }

    @Override
    public final void onClick(View view) {
        this.host.analytics.logEvent("App_unlock_SubPop_More_plans", null);
        CommonUtil.Companion.trackPaymentSource(this.host.activity, "AllDocVid");
        Bundle bundle = new Bundle();
        bundle.putString("courseId", this.host.sourceId);
        bundle.putString("catId", this.host.parentTitle);
        bundle.putString("catName", this.host.title);
        bundle.putString("source", "Paid Content");
        bundle.putInt("bundleId", this.host.contentType);
        // The "id" extra comes from a helper that is given the bundle, the isInfinity key and
        // flag, and the text "did=". The did value is appended to the builder the helper returns.
        bundle.putString("id", androidx.compose.animation.core.i0.k(bundle, "isInfinity", this.isInfinity, "did=").append(this.did).toString());
        // Content types "p" and "t", in any letter case, get the document wording for the loader
        // text. Any other type gets the video wording.
        if (this.contentType.equalsIgnoreCase("p") || this.contentType.equalsIgnoreCase("t")) {
            bundle.putString("loader", "Locked Document \nPart of StudyNest Infinity Package");
        } else {
            bundle.putString("loader", "Locked Video \nPart of StudyNest Infinity Package");
        }
        Intent intent = new Intent(this.host.activity, (Class<?>) PaymentBaseActivity.class);
        intent.putExtras(bundle);
        this.host.activity.startActivity(intent);
    }
}
