package com.valmerix.sdkSingletonClasses;

import android.content.Context;

import com.truecaller.android.sdk.oAuth.TcSdk;

/**
 * Hands out the one Truecaller sign-in SDK instance of the process.
 */
public final class TruecallerSdkHolder {
    private TruecallerSdkHolder() {
    }

    public static TcSdk getInstance(Context context) {
        return TcSdk.getInstance();
    }

    public static TcSdk getSdk(Context context) {
        return getInstance(context);
    }

    public static TcSdk get(Context context) {
        return getInstance(context);
    }
}
