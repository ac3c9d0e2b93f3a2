package com.payu.gpay.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.valmerix.R;
import com.valmerix.callback.DualActionCallback;

/**
 * PayU GPay's logger (kept as the library has it, so its own code still finds it), a category
 * callback that does nothing more, the app's notice that there is no network, and offsets of
 * compiled composable code.
 */
public class c implements DualActionCallback {

    /** Logs PayU's messages when its verbose logging is on. */
    public static synchronized void a(String message) {
        if (Log.isLoggable("PAYU", Log.VERBOSE)) {
            Log.v("PAYU", message);
        }
    }

    /** The offset of the point, packed. */
    public static long d(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }

    public static void e(String message) {
        a(message);
    }

    /** Tells the user that there is no network connection. */
    public static void v(Context context) {
        Toast.makeText(context, R.string.error_internet_connection, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFirst() {
    }

    @Override
    public void onSecond() {
    }
}
