// Stand-in for Razorpay's custom checkout UI (not served): the web view client of the payment page.
package com.razorpay;

import android.webkit.WebViewClient;

public class RazorpayWebViewClient extends WebViewClient {
    public final Razorpay razorpay;

    public RazorpayWebViewClient(Razorpay razorpay) {
        this.razorpay = razorpay;
    }
}
