/*
 * Handles a tap on a timeline entry. An entry with a content type opens that content; an entry
 * without one is treated as an ad and opens PaymentBaseActivity. The category comes from the host
 * AnswerAdapter, and the content id and ad text come from the tapped item.
 */
package com.valmerix.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.PaymentBaseActivity;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.datamodels.TimelineItem;
import com.valmerix.util.CommonUtil;

public final class TimelineItemClickListener implements View.OnClickListener {
    public final AnswerAdapter host;
    public final TimelineItem item;

    public TimelineItemClickListener(AnswerAdapter answerAdapter, TimelineItem timelineItem) {
        this.host = answerAdapter;
        this.item = timelineItem;
    }

    @Override
    public final void onClick(View view) {
        TimelineItem timelineItem = this.item;
        // A null or empty content type selects the ad path below.
        if (!TextUtils.isEmpty(timelineItem.getContentType())) {
            Bundle bundle = new Bundle();
            bundle.putLong("conId", timelineItem.getConId());
            bundle.putString("contentType", timelineItem.getContentType());
            bundle.putString("click_src", "Timeline Tab");
            bundle.putString("click_src_name", "Profile");
            // ContentDisplayActivity is the default target. Types "p" and "t", in any letter case,
            // switch it to DocViewerActivity with the same bundle.
            Intent intent = new Intent(this.host.activity, ContentDisplayActivity.class);
            if (timelineItem.getContentType().equalsIgnoreCase("p") || timelineItem.getContentType().equalsIgnoreCase("t")) {
                intent = new Intent(this.host.activity, DocViewerActivity.class);
            }
            intent.putExtras(bundle);
            this.host.activity.startActivity(intent);
            return;
        }
        // Ad taps record "Timeline Ad" as the payment source before the screen opens. They send
        // courseId "0", and the analytics event is logged only after startActivity.
        CommonUtil.Companion.trackPaymentSource(this.host.activity, "Timeline Ad");
        Bundle bundle2 = new Bundle();
        bundle2.putString("catId", this.host.catId);
        bundle2.putString("catName", this.host.catName);
        bundle2.putString("courseId", "0");
        bundle2.putString("source", "Timeline Ad");
        bundle2.putString("ad_text", timelineItem.getAdText());
        Intent intent2 = new Intent(this.host.activity, (Class<?>) PaymentBaseActivity.class);
        intent2.putExtras(bundle2);
        this.host.activity.startActivity(intent2);
        this.host.analytics.logEvent("DiscussTab_joined_infinity_feed_ad", null);
    }
}
