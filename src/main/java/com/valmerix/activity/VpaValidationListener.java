package com.valmerix.activity;

import com.razorpay.ValidateVpaCallback;

import org.json.JSONObject;

/** A UPI address check made only to warm Razorpay up; its outcome isn't used. */
public final class VpaValidationListener implements ValidateVpaCallback {
    @Override
    public void onResponse(JSONObject response) {
    }

    @Override
    public void onFailure() {
    }
}
