package com.valmerix.sdkSingletonClasses;

import android.content.Context;

import com.truecaller.android.sdk.oAuth.TcSdk;

/**
 * Same instance as {@link TruecallerSdkHolder}.
 */
public final class TruecallerSdkSingleton {
    private TruecallerSdkSingleton() {
    }

    public static TcSdk getInstance(Context context) {
        return TruecallerSdkHolder.getInstance(context);
    }
}
