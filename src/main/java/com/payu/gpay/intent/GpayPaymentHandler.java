/*
 * Starts a UPI payment intent, then posts a verify request once the payment app returns, and turns
 * the server's answer into a success or failure call on the SDK singleton's callback. activityRef
 * holds a WeakReference to the host activity. verifyPayment sets it, and launchGpayIntent and the
 * network response read it, so launchGpayIntent reports an error unless it already points at a
 * live activity. verifyPayment shows the shared progress dialog, and the VERIFY response dismisses
 * it, reports the outcome and finishes the activity. The validation callbacks switch the payment
 * options screen between its loading and selectable states.
 */
package com.payu.gpay.intent;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.valmerix.activity.PaymentOptionActivity;
import com.valmerix.customViews.ProgressDialogHelper;
import com.payu.gpay.PayuVerifyRequest;
import com.payu.gpay.utils.GpaySdkManager;
import com.payu.gpay.utils.PayuLogger;
import com.payu.gpay.utils.PayuUtils;
import com.payu.socketverification.bean.PayUNetworkAsyncTaskData;
import com.payu.socketverification.core.PayUNetworkAsyncTask;
import com.payu.socketverification.interfaces.PayuNetworkAsyncTaskInterface;
import com.razorpay.ValidationListener;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class GpayPaymentHandler implements PayuNetworkAsyncTaskInterface, ValidationListener {
    public Object activityRef;
    public Object paymentActivity;


    /**
     * A cleared or unset activity reference and a device with no app for the URI produce the same
     * error report with code 103. That is the same number used as the request code, so the two
     * cases cannot be told apart by code.
     */
    public void launchGpayIntent(Intent gPayIntent, StringBuilder finalIntentUrl) {
        gPayIntent.setData(Uri.parse(String.valueOf(finalIntentUrl)));

        // resolveActivity returns null when no installed app handles the URI. Calling
        // startActivityForResult anyway would throw ActivityNotFoundException. The app's answer
        // comes back to the activity's onActivityResult with request code 103.
        if (activityRef != null && ((WeakReference) activityRef).get() != null) {
            // Launch intent only if a UPI app is installed on the device
            if (gPayIntent.resolveActivity(((Activity) ((WeakReference) activityRef).get()).getPackageManager()) != null) {
                ((Activity) ((WeakReference) activityRef).get()).startActivityForResult(gPayIntent, 103);
            } else if (GpaySdkManager.SINGLETON.getPayUGPayCallback() != null) {
                GpaySdkManager.SINGLETON.getPayUGPayCallback().onGpayErrorReceived(103, "Unable to find Gpay UPI App.");
            }
        } else {
            GpaySdkManager payUGPaySdk = GpaySdkManager.SINGLETON;
            if (payUGPaySdk.getPayUGPayCallback() != null) {
                payUGPaySdk.getPayUGPayCallback().onGpayErrorReceived(103, "Unable to find Gpay UPI App.");
            }
        }
    }

    /**
     * Precondition: action must be non-null. If activity is null, finishing or destroyed, nothing
     * is posted and no callback fires.
     */
    public void verifyPayment(String action, String failureReason, Activity activity, PayuVerifyRequest payuVerifyBean, String paymentType) {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {

            // A weak reference lets the activity be collected while the request is in flight. The
            // response handler re-checks it before touching the UI.
            activityRef = new WeakReference<>(activity);

            if(((WeakReference<?>) activityRef).get() != null && !((Activity) ((WeakReference<?>) activityRef).get()).isFinishing() && !((Activity) ((WeakReference<?>) activityRef).get()).isDestroyed())
            {
                PayuUtils.showProgressDialog((Activity) ((WeakReference<?>) activityRef).get(), GpaySdkManager.SINGLETON.getPayUCustomDialogView());
            }

            // Matching ignores case. For example, "Cancel" becomes cancelTxn, "FAIL" becomes
            // failTxn, and anything else, including "success", becomes finish.
            if (action.equalsIgnoreCase("cancel")) {
                action = "cancelTxn";
            } else if (action.equalsIgnoreCase("fail")) {
                action = "failTxn";
            } else {
                action = "finish";
            }

            paymentActivity = "action=" + action + "&" + "failureReason=" + failureReason
                    + "&" + "gpay_paymentType = " + paymentType;

            PayUNetworkAsyncTaskData verifyAsyncTaskData = new PayUNetworkAsyncTaskData();
            verifyAsyncTaskData.setHttpMethod("POST");
            verifyAsyncTaskData.setPostData(String.valueOf(paymentActivity));
            verifyAsyncTaskData.setHttpMethod("POST");

            PayuLogger.e("Class Name: " + GpayPaymentHandler.class.getCanonicalName() + "Verify Url " + payuVerifyBean.verifyUrl);
            PayuLogger.e("Class Name: " + GpayPaymentHandler.class.getCanonicalName() + "Verify Postdata " + paymentActivity);

            verifyAsyncTaskData.setUrl(payuVerifyBean.verifyUrl);

            // The "VERIFY" tag routes the reply to the matching case in
            // onPayuNetworkAsyncTaskResponse. The thread pool executor runs it in parallel instead
            // of queuing it behind other AsyncTasks on the default serial executor.
            PayUNetworkAsyncTask verifyAsynctask = new PayUNetworkAsyncTask(this, "VERIFY");
            verifyAsynctask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, verifyAsyncTaskData);
        }
    }

    @Override
    public void onPayuNetworkAsyncTaskResponse(String s, String requestType) {
        switch (requestType) {
            case "VERIFY":
                // The dialog is dismissed before parsing, so it closes whatever the outcome.
                if(activityRef != null && ((WeakReference<?>) activityRef).get() != null && !((Activity) ((WeakReference<?>) activityRef).get()).isFinishing() && !((Activity) ((WeakReference<?>) activityRef).get()).isDestroyed())
                {
                    PayuUtils.dismissProgressDialog((Activity) ((WeakReference<?>) activityRef).get());
                }

                // Status starts as "failure", so invalid Base64, bad JSON or a missing field all
                // end in the failure callback.
                String transactionStatus = "failure", result = null;
                if (!TextUtils.isEmpty(s)) {
                    try {
                        // The body is Base64 text of a JSON document. Invalid Base64 leaves result
                        // null, which skips parsing.
                        result = new String(Base64.decode(s, Base64.DEFAULT));
                    } catch (IllegalArgumentException e) {
                    }

                    if (result != null)
                        PayuLogger.e(result);

                    if (result != null && !result.isEmpty()) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // Expects {"result":{"status":...}} and looks the key up in lowercase.
                            // Only "failure" in any case counts as failure. For example,
                            // {"result":{"status":"pending"}} reaches onPaymentSuccess.
                            if (jsonObject.has("result")) {
                                JSONObject resultObject = jsonObject.getJSONObject("result");
                                if (resultObject.has("Status".toLowerCase()))
                                    transactionStatus = resultObject.getString("Status".toLowerCase());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (transactionStatus.equalsIgnoreCase("failure")) {
                        PayuLogger.e("Status Failure PaymentHandler gpaysdk ");

                        if (GpaySdkManager.SINGLETON.getPayUGPayCallback() != null)
                            GpaySdkManager.SINGLETON.getPayUGPayCallback().onPaymentFailure(result, null);
                    } else {
                        if (GpaySdkManager.SINGLETON.getPayUGPayCallback() != null)
                            GpaySdkManager.SINGLETON.getPayUGPayCallback().onPaymentSuccess(result, null);
                    }
                } else {
                    PayuLogger.e("Status Failure else PaymentHandler gpaysdk ");
                    if (GpaySdkManager.SINGLETON.getPayUGPayCallback() != null) {
                        GpaySdkManager.SINGLETON.getPayUGPayCallback().onPaymentFailure(null, null);
                    }
                }
                // The activity is finished after either callback, so the outcome is delivered
                // before the screen closes.
                if(activityRef != null && ((WeakReference<?>) activityRef).get() != null && !((Activity) ((WeakReference<?>) activityRef).get()).isFinishing() && !((Activity) ((WeakReference<?>) activityRef).get()).isDestroyed())
                {
                    ((Activity) ((WeakReference<?>) activityRef).get()).finish();
                }

                break;

            // Status-update replies are only logged, and nothing else changes.
            case "updateGpayStatus":
                PayuLogger.e(s);
                break;

        }
    }

    @Override
    public void onValidationError(Map<String, String> error) {
        PaymentOptionActivity paymentActivity = (PaymentOptionActivity) this.paymentActivity;
        // The loading spinner is dismissed only while the activity is still alive and the spinner
        // is up. The toast uses "" + so a missing description prints as "null" and does not fail.
        if (!paymentActivity.isFinishing() && !paymentActivity.isDestroyed() && ProgressDialogHelper.isLoadingShowing())
            ProgressDialogHelper.dismissLoading();

        Log.d("com.example", "Validation failed: " +
                error.get("field") + " " + error.get("description")
        );

        Toast.makeText(paymentActivity, "" + error.get("description"), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onValidationSuccess() {
        // Shows the loading overlay and hides the options list and footer before submitting, so no
        // other option can be picked mid-submission. Any exception reverses these steps and
        // restores the selectable screen.
        JSONObject options = (JSONObject) activityRef;
        PaymentOptionActivity paymentActivity = (PaymentOptionActivity) this.paymentActivity;
        try
        {
            options.toString();
            paymentActivity.binding.loadingView.setVisibility(View.VISIBLE);
            paymentActivity.binding.optionsLayout.layoutContainer.setVisibility(View.GONE);
            ((RelativeLayout) paymentActivity.binding.footerLayout.rootLayout).setVisibility(View.GONE);
            ProgressDialogHelper.showDefaultLoading(paymentActivity);
            paymentActivity.razorpay.submit(options, paymentActivity);
        }
            catch (Exception e)
        {
            e.getMessage();
            paymentActivity.binding.loadingView.setVisibility(View.GONE);
            Log.e("com.example", "Exception: " , e);
            if (ProgressDialogHelper.isLoadingShowing())
                ProgressDialogHelper.dismissLoading();
            paymentActivity.binding.optionsLayout.layoutContainer.setVisibility(View.VISIBLE);
            ((RelativeLayout) paymentActivity.binding.footerLayout.rootLayout).setVisibility(View.VISIBLE);
        }

    }
}
