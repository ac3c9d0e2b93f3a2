// Stand-in for Razorpay's custom checkout UI (not served). No Razorpay server can be reached here:
// payment methods and UPI checks report failure, options are checked for the fields a payment needs,
// and a submitted payment always ends with an error, so nothing is ever paid.
package com.razorpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Razorpay {
    private static final int PAYMENT_CANCELED = 0;
    private static final int INVALID_OPTIONS = 3;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String key;
    private WebView webView;

    public Razorpay(Activity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    public void changeApiKey(String key) {
        this.key = key;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public void setWebviewClient(RazorpayWebViewClient client) {
        if (webView != null) {
            webView.setWebViewClient(client);
        }
    }

    public void getPaymentMethods(PaymentMethodsCallback callback) {
        handler.post(() -> callback.onError("Payment methods are not available"));
    }

    public void isValidVpa(String vpa, ValidateVpaCallback callback) {
        handler.post(callback::onFailure);
    }

    /** The UPI address check with its outcome in one answer; it can't be confirmed here. */
    public void isValidVpa(String vpa, VpaResult callback) {
        handler.post(() -> callback.onResult(vpa, false, null));
    }

    /** The outcome of a UPI address check: the address, whether it is valid, the gateway's answer. */
    public interface VpaResult {
        void onResult(String vpa, boolean isValid, JSONObject response);
    }

    /** Reports the first missing or wrong option, or success when a payment could be made from them. */
    public void validateFields(JSONObject options, ValidationListener listener) {
        String field = null;
        String description = null;
        if (options == null) {
            field = "options";
            description = "No payment options were given";
        } else if (options.optLong("amount", 0) <= 0) {
            field = "amount";
            description = "The amount must be a positive number";
        } else {
            for (String name : new String[] {"contact", "email", "method"}) {
                if (options.optString(name).isEmpty()) {
                    field = name;
                    description = "The " + name + " is missing";
                    break;
                }
            }
        }
        if (field == null) {
            handler.post(listener::onValidationSuccess);
        } else {
            Map<String, String> error = new HashMap<>();
            error.put("field", field);
            error.put("description", description);
            handler.post(() -> listener.onValidationError(error));
        }
    }

    /** Tries to pay: the payment never goes through, and the listener hears the error. */
    public void submit(JSONObject options, PaymentResultListener listener) {
        boolean hasKey = key != null && !key.isEmpty();
        int code = hasKey ? PAYMENT_CANCELED : INVALID_OPTIONS;
        String reason = hasKey ? "Online payments are not available" : "No API key was given";
        String description;
        try {
            description = new JSONObject().put("error", new JSONObject()
                    .put("code", hasKey ? "PAYMENT_CANCELLED" : "BAD_REQUEST_ERROR")
                    .put("description", reason)).toString();
        } catch (JSONException e) {
            description = reason;
        }
        String message = description;
        handler.post(() -> {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                listener.onPaymentError(code, message);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** The same attempt for a listener that also takes the payment data: it never goes through either. */
    public void submit(JSONObject options, PaymentResultWithDataListener listener) {
        submit(options, new PaymentResultListener() {
            @Override
            public void onPaymentSuccess(String paymentId) {
                listener.onPaymentSuccess(paymentId, new PaymentData());
            }

            @Override
            public void onPaymentError(int code, String message) {
                listener.onPaymentError(code, message, new PaymentData());
            }
        });
    }
}
