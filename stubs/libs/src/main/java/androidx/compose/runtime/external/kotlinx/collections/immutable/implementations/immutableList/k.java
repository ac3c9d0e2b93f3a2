// Stand-in: TextUnitKt's packed text units and the app's unused UPI check (app code the build compiled under the minified name k in the served library Compose runtime)
package androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList;

import androidx.compose.ui.unit.TextUnitKt;

import com.razorpay.ValidateVpaCallback;

import org.json.JSONObject;

/** A check of a UPI address whose answer is not used; and text units of compiled composable code, packed. */
public final class k implements ValidateVpaCallback {

    /** The value in the unit (TextUnitKt.pack): 0x1_0000_0000 is sp, 0x2_0000_0000 em. */
    public static long D(long unitType, float value) {
        return TextUnitKt.pack(unitType, value);
    }

    /** The value in sp. */
    public static long v(int value) {
        return TextUnitKt.getSp(value);
    }

    public k(int kind) {
    }

    @Override
    public void onResponse(JSONObject response) {
    }

    @Override
    public void onFailure() {
    }
}
