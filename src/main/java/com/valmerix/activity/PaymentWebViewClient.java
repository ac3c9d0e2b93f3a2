/*
 * WebView client for the Razorpay checkout page that ties a loading dialog to page loads. Each
 * page start shows the default loading dialog. Each page finish dismisses it if it is showing and
 * the activity is neither finishing nor destroyed.
 */
package com.valmerix.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.valmerix.customViews.ProgressDialogHelper;
import com.razorpay.Razorpay;
import com.razorpay.RazorpayWebViewClient;

public final class PaymentWebViewClient extends RazorpayWebViewClient {

    public final PaymentOptionActivity paymentActivity;

    public PaymentWebViewClient(PaymentOptionActivity activity, Razorpay razorpay) {
        super(razorpay);
        this.paymentActivity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // super is called first, so Razorpay's own client handling runs before the dialog changes.
        super.onPageFinished(webView, url);
        boolean moreOptionsOpen = PaymentOptionActivity.isMoreOptionsOpen;
        PaymentOptionActivity activity = this.paymentActivity;
        if (!(activity.isFinishing()) && !(activity.isDestroyed()) && ProgressDialogHelper.isLoadingShowing()) {
            ProgressDialogHelper.dismissLoading();
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        boolean moreOptionsOpen = PaymentOptionActivity.isMoreOptionsOpen;
        PaymentOptionActivity activity = this.paymentActivity;
        ProgressDialogHelper.showDefaultLoading(activity);
    }
}
