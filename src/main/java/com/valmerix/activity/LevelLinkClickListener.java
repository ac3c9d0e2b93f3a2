/*
 * Opens the payment screen from the level screen's upgrade link. It first records "Level Screen
 * Link" as the payment source, then starts PaymentBaseActivity with the level activity's category
 * id and name in the extras.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.util.CommonUtil;

public final class LevelLinkClickListener implements View.OnClickListener {
    public final LevelActivity.LevelClickHandler owner;

    public LevelLinkClickListener(LevelActivity.LevelClickHandler levelClickHandler) {

        this.owner = levelClickHandler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LevelActivity.LevelClickHandler levelClickHandler = this.owner;
        CommonUtil.Companion.recordPaymentSource(levelClickHandler.activity, "Level Screen Link");
        LevelActivity levelActivity = levelClickHandler.activity;
        Bundle bundle = new Bundle();
        bundle.putString("catId", levelActivity.catId);
        bundle.putString("catName", levelActivity.catName);
        // The course id is the fixed string "0" here, and source repeats the value recorded above
        // so both agree.
        bundle.putString("courseId", "0");
        bundle.putString("source", "Level Screen Link");
        bundle.putString("ad_text", "Get +50 for joining ValmeRix Infinity");
        Intent intent = new Intent(levelActivity, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        levelActivity.startActivity(intent);
    }
}
