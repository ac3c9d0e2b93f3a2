// Stand-in for the part of PayU's crash logger that the served payu-crash-logger lacks: its log.
package com.payu.crashlogger;

import android.util.Log;

public final class CrashLogger {
    public static void log(String message) {
        Log.d("PayUCrashLogger", String.valueOf(message));
    }
}
