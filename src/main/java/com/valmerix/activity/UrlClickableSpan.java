/*
 * Clickable span that opens a transaction's URL with an ACTION_VIEW intent and is drawn underlined
 * on top of the default span styling.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valmerix.datamodels.TransactionDetails;

public final class UrlClickableSpan extends ClickableSpan {
    public final RecommendedTestActivity recommendedActivity;
    public final TransactionDetails link;

    public UrlClickableSpan(RecommendedTestActivity activity, TransactionDetails transactionDetails) {
        this.recommendedActivity = activity;
        this.link = transactionDetails;
    }

    @Override
    public void onClick(View widget) {
        // The URL is read at click time, so the span uses whatever the TransactionDetails object
        // holds then. A null URL makes Uri.parse throw.
        String linkText = this.link.getUrl();
        Intent gotoWeb = new Intent(Intent.ACTION_VIEW);
        gotoWeb.setData(Uri.parse(linkText));
        this.recommendedActivity.startActivity(gotoWeb);
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
    }
}
