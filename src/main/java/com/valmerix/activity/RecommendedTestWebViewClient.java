/*
 * Extends Razorpay's WebView client for RecommendedTestActivity so that a loading dialog appears
 * on each page start and is removed when a page finishes.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.valmerix.customViews.ProgressDialogHelper;
import com.razorpay.Razorpay;
import com.razorpay.RazorpayWebViewClient;

/**
 * Shows a loading indicator while Razorpay pages load.
 */
public final class RecommendedTestWebViewClient extends RazorpayWebViewClient {
    public final RecommendedTestActivity activity;

    public RecommendedTestWebViewClient(RecommendedTestActivity activity, Razorpay razorpay) {
        super(razorpay);
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Dismissal is skipped when the activity is finishing or destroyed, and when no loader is
        // showing.
        if (!activity.isFinishing() && !activity.isDestroyed() && ProgressDialogHelper.isLoadingShowing()) {
            ProgressDialogHelper.dismissLoading();
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        ProgressDialogHelper.showDefaultLoading(activity);
    }
}
