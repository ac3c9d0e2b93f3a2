/*
 * Opens the URL held by a TransactionDetails with an ACTION_VIEW intent, started from the
 * HomeActivity_Depriicated instance, and draws the span's text underlined.
 */
package com.valmerix.activity;


import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valmerix.datamodels.TransactionDetails;

public final class ClickableLinkSpan extends ClickableSpan {

    public final HomeActivity_Depriicated homeActivity;
    public final TransactionDetails link;

    public ClickableLinkSpan(HomeActivity_Depriicated homeActivity, TransactionDetails link) {
        this.homeActivity = homeActivity;
        this.link = link;
    }

    @Override
    public void onClick(View widget) {
        String url = link.getUrl();
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse(url));
        homeActivity.startActivity(browserIntent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The super call applies the paint's link colour before the underline is set.
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
    }
}
