// Stand-in for the parts of PayU's Google Pay SDK that the served payu-gpay lacks: its log.
package com.payu.gpay.utils;

import android.util.Log;

public final class PayuLogger {
    public static void e(String message) {
        Log.e("PayU", String.valueOf(message));
    }
}
