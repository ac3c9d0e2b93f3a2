/*
 * Handles a tap that sends the user to the payment screen: it logs an analytics event through the
 * adapter's instance, builds a bundle from the course id, the stored category id and name, a fixed
 * "Paid Test" source, an entry built from qId, the adapter's bundle id and the infinity flag, and
 * then starts PaymentBaseActivity from the adapter's activity.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.activity.PaymentBaseActivity;

public final class UnlockPlansClickListener implements View.OnClickListener {
    public final UnattemptedChapterTestAdapter adapter;

    public final String courseId;

    public final String qId;

    public final boolean isInfinity;

     public UnlockPlansClickListener(UnattemptedChapterTestAdapter adapter, String courseId, String qId, boolean isInfinity) {
        this.adapter = adapter;
         this.courseId = courseId;
         this.qId = qId;
         this.isInfinity = isInfinity;
    }

    @Override
    public void onClick(View view) {
        adapter.analytics.logEvent("App_unlock_SubPop_More_plans",null);
        // Both category values default to "0" when none is stored, and that "0" is passed on
        // unchanged.
        String catId = adapter.prefs.getString("catId", "0");
        String catName = adapter.prefs.getString("catName", "0");
        Bundle bundleData = new Bundle();
        bundleData.putString("courseId", courseId);
        bundleData.putString("catId", catId);
        bundleData.putString("catName", catName);
        bundleData.putString("source", "Paid Test");
        androidx.appcompat.widget.P.o(new StringBuilder("qid="), qId, bundleData, "id");
        bundleData.putInt("bundleId", adapter.bundleId);
        bundleData.putBoolean("isInfinity", isInfinity);
        // The intent is started from the adapter's activity, so it opens in that activity's task
        // with the bundle as its extras.
        Intent intent = new Intent(adapter.activity, PaymentBaseActivity.class);
        intent.putExtras(bundleData);
        adapter.activity.startActivity(intent);
    }
}
