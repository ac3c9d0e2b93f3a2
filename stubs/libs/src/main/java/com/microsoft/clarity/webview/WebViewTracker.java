// Stand-in for Microsoft Clarity session analytics (not served): follows the app's web views; its handler runs their tasks on
// the main thread.
package com.microsoft.clarity.webview;

import android.os.Handler;
import android.os.Looper;

public final class WebViewTracker {
    public final Handler handler = new Handler(Looper.getMainLooper());
}
