/*
 * Makes a span of text act as an underlined link that opens a TransactionDetails URL through an
 * ACTION_VIEW intent. linkType picks the class the BaseActivity is cast to before starting the
 * intent: 0 means RecommendedDocActivity, and any other value means UnAttemptedTestActivity. Both
 * kinds draw the same way.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.valmerix.datamodels.TransactionDetails;

public class LinkClickableSpan extends ClickableSpan {

    public final TransactionDetails item;
    public final int linkType;
    public final BaseActivity activity;

    public LinkClickableSpan(BaseActivity activity, TransactionDetails item, int linkType) {
        this.linkType = linkType;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (linkType) {
            case 0:
                // The URL is read from the item at click time, not at construction.
                String url = item.getUrl();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                ((RecommendedDocActivity) activity).startActivity(intent);
                break;
            default:
                String url2 = item.getUrl();
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                intent2.setData(Uri.parse(url2));
                ((UnAttemptedTestActivity) activity).startActivity(intent2);
                break;
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        switch (linkType) {
            case 0:
                // Calling super first keeps the default link colour before underline is forced on.
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                break;
            default:
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                break;
        }
    }
}
