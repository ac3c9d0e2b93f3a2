package com.payu.india.Payu;

import android.content.Context;

/** PayU's SDK instance. */
public final class a {
    private a() {}

    public static Payu k(Context context) {
        return Payu.setInstance(context);
    }
}
