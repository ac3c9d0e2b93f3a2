// Stand-in for Razorpay's custom checkout UI (not served): the outcome of checking a UPI address.
package com.razorpay;

import org.json.JSONObject;

public interface ValidateVpaCallback {
    void onResponse(JSONObject response);

    void onFailure();
}
