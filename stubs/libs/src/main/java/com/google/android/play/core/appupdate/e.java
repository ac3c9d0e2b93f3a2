// Stand-in: the install-state listener registry (minified name e in the served library Play app-update, over its real API)
package com.google.android.play.core.appupdate;

import android.content.Context;
import android.content.IntentFilter;

/** The app-update library's registry of install-state listeners. */
public final class e {
    public final com.google.android.play.core.appupdate.internal.n a;
    public final IntentFilter b;
    public final Context c;

    public e(com.google.android.play.core.appupdate.internal.n logger, IntentFilter filter, Context context) {
        a = logger;
        b = filter;
        c = context;
    }
}
