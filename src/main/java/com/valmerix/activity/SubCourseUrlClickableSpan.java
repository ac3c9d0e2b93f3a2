/*
 * Clickable span for SubCourseActivity that opens the URL of a TransactionDetails through an
 * ACTION_VIEW intent and draws the text underlined.
 */
package com.valmerix.activity;

import com.valmerix.Course.SubCourseActivity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valmerix.datamodels.TransactionDetails;

public final class SubCourseUrlClickableSpan extends ClickableSpan {
    public final SubCourseActivity activity;
    public final TransactionDetails link;

    public SubCourseUrlClickableSpan(SubCourseActivity subCourseActivity__, TransactionDetails transactionDetails) {
        this.activity = subCourseActivity__;
        this.link = transactionDetails;
    }

    @Override
    public final void onClick(View view) {
        // The URL is read at click time, so later changes to the same TransactionDetails are
        // picked up.
        String url = this.link.getUrl();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        // startActivity throws ActivityNotFoundException when no installed app handles the URI.
        this.activity.startActivity(intent);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // The superclass applies the link styling before underlining is set.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
    }
}
