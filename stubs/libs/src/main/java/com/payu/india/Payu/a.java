// Stand-in: Payu, the SDK instance (minified name a in the served library PayU SDK, over its real API)
package com.payu.india.Payu;

import android.content.Context;

/** PayU's SDK instance. */
public final class a {
    private a() {}

    public static Payu k(Context context) {
        return Payu.setInstance(context);
    }
}
