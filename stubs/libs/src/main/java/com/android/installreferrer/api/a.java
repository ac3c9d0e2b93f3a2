// Stand-in: InstallReferrerClient (minified name a in the served library Install Referrer, over its real API)
package com.android.installreferrer.api;

import android.content.Context;

/** The install referrer client; c() connects to the referrer service. */
public class a extends InstallReferrerClientImpl {
    public a(Context context) {
        super(context);
    }

    public void c(InstallReferrerStateListener listener) {
        startConnection(listener);
    }
}
