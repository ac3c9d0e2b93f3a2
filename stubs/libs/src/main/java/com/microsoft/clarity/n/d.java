// Stand-in for Microsoft Clarity session analytics (not served), under its minified name: the SDK's log.
package com.microsoft.clarity.n;

import android.util.Log;

public final class d {
    /** Logs a debug message. */
    public static void c(String message) {
        Log.d("Clarity", String.valueOf(message));
    }
}
