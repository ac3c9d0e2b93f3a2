package androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList;

import com.razorpay.ValidateVpaCallback;

import org.json.JSONObject;

/** A check of a UPI address whose answer is not used. */
public final class k implements ValidateVpaCallback {

    public k(int kind) {
    }

    @Override
    public void onResponse(JSONObject response) {
    }

    @Override
    public void onFailure() {
    }
}
