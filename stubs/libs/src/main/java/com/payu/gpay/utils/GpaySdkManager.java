// Stand-in for the parts of PayU's Google Pay SDK that the served payu-gpay lacks: the SDK's
// shared settings (callback, progress view, PayU URLs).
package com.payu.gpay.utils;

import android.view.View;

import com.payu.gpay.callbacks.PayUGPayCallback;

public enum GpaySdkManager {
    SINGLETON;

    private PayUGPayCallback payUGPayCallback;
    private View payUCustomDialogView;
    private String webServiceUrl;
    private String postUrl;

    public PayUGPayCallback getPayUGPayCallback() {
        return payUGPayCallback;
    }

    public View getPayUCustomDialogView() {
        return payUCustomDialogView;
    }

    public void setWebServiceUrl(String url) {
        webServiceUrl = url;
    }

    public void setPostUrl(String url) {
        postUrl = url;
    }
}
