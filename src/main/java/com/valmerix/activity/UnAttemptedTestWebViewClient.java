package com.valmerix.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.valmerix.customViews.ProgressDialogHelper;
import com.razorpay.Razorpay;
import com.razorpay.RazorpayWebViewClient;

/**
 * Shows the loading dialog while a Razorpay page loads for a purchase from the unattempted tests
 * screen.
 */
public final class UnAttemptedTestWebViewClient extends RazorpayWebViewClient {
    public final UnAttemptedTestActivity activity;

    public UnAttemptedTestWebViewClient(UnAttemptedTestActivity activity, Razorpay razorpay) {
        super(razorpay);
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        if (!activity.isFinishing() && !activity.isDestroyed() && !ProgressDialogHelper.isLoadingShowing()) {
            ProgressDialogHelper.showDefaultLoading(activity);
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (!activity.isFinishing() && !activity.isDestroyed() && ProgressDialogHelper.isLoadingShowing()) {
            ProgressDialogHelper.dismissLoading();
        }
    }
}
