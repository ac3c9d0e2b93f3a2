/*
 * A JavaScript bridge for a WebView page. It records the payment outcome the page reports, passes
 * it to the SDK callback and closes the host activity. onPayuSuccess and onPayuFailure store the
 * success flag and result and start a ResultCountDownTimer. onSuccess and onFailure store
 * failureReason and report at once, cancelling that timer. onCancel skips the callback and closes
 * the activity with RESULT_CANCELED. The bridge methods run on a WebView background thread, which
 * is why UI work is posted with runOnUiThread.
 */
package com.payu.gpay.intent;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.webkit.JavascriptInterface;

import com.payu.gpay.GpayResources;
import com.payu.gpay.utils.GpaySdkManager;
import com.payu.gpay.utils.PayuLogger;

public final class PayuJsBridge {

    public Boolean success;
    public String result, failureReason;

    /**
     * Kept so notifyResultAndFinish can cancel a pending timer.
     */
    public CountDownTimer timer;
    public Activity activity;

    /**
     * Reads success, result and failureReason as they stand when it runs, so whichever bridge
     * calls came first decide the outcome.
     */
    public final void notifyResultAndFinish() {
        if(timer != null)
            timer.cancel();
        if(activity != null && !activity.isFinishing() && !activity.isDestroyed()) {

            // Notify Response Success/Failure
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the activity may finish between posting the Runnable
                    // and running it.
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        // Boolean.TRUE.equals treats a null flag, when no onPayu call arrived yet,
                        // as failure.
                        if (Boolean.TRUE.equals(success)) {
                            GpaySdkManager payUGPaySdk = GpaySdkManager.SINGLETON;
                            if (payUGPaySdk.getPayUGPayCallback() != null)
                                payUGPaySdk.getPayUGPayCallback().onPaymentSuccess(result, failureReason);
                        } else {
                            GpaySdkManager payUGPaySdk = GpaySdkManager.SINGLETON;
                            if (payUGPaySdk.getPayUGPayCallback() != null)
                                payUGPaySdk.getPayUGPayCallback().onPaymentFailure(result, failureReason);
                        }
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed())
                            activity.finish();
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public void onPayuSuccess(String result) {
        PayuLogger.e("Javascript onPayuSuccess "+result);
        success = true;
        this.result = result;

        PayuLogger.e("onPayUSucess "+result);
        timer = new ResultCountDownTimer(this).start();
    }

    @JavascriptInterface
    public void onSuccess() {
        PayuLogger.e("Javascript onSuccess ");
        // The no-argument overloads pass "" so failureReason is empty rather than null.
        onSuccess("");
    }

    @JavascriptInterface
    public void onSuccess(String result) {
        PayuLogger.e("Javascript onSuccess "+result);
        this.failureReason = result;
        notifyResultAndFinish();
    }

    @JavascriptInterface
    public void onPayuFailure(String result) {
        PayuLogger.e("Javascript onPayuFailure Result "+result);
        // The flag and result are stored only once activity is set, but the timer starts either
        // way.
        if(activity != null) {
            success = false;
            this.result = result;
        }
        timer = new ResultCountDownTimer(this).start();
    }

    @JavascriptInterface
    public void onFailure(String result) {
        PayuLogger.e("Javascript onFailure Result "+result);
        this.failureReason = result;
        notifyResultAndFinish();
    }

    @JavascriptInterface
    public void onCancel() {
        PayuLogger.e("Javascript onCancel ");
        onCancel("");
    }

    @JavascriptInterface
    public void onCancel(String msg) {
        PayuLogger.e("Javascript onCancel "+msg);
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.runOnUiThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                Intent data = new Intent();
                                // The message goes under the key read from the payu_network_result
                                // string resource, for the caller's onActivityResult.
                                data.putExtra(activity.getString(GpayResources.payu_network_result), msg);
                                activity.setResult(Activity.RESULT_CANCELED, data);

                                if (activity != null && !activity.isFinishing() && !activity.isDestroyed())
                                    activity.finish();
                            }
                        }
                    }
            );
        }
    }
}
