// Stand-in: InAppPurchaseBillingClientWrapper (minified name g in the served library Facebook SDK, over its real API)
package com.facebook.appevents.iap;

import java.util.ArrayList;
import java.util.List;

/** The Facebook SDK's in-app billing wrapper: r are the product ids it queries. */
public abstract class g {
    public List<String> r = new ArrayList<>();

    public abstract void d(ArrayList<String> productIds, Runnable completion);
}
