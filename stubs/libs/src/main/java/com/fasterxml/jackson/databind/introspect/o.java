// Stand-in: the app's Paytm transaction order (app code the build compiled under the minified name o in the served library jackson-databind)
package com.fasterxml.jackson.databind.introspect;

/** A Paytm transaction order: order id, merchant id, transaction token, amount and callback address. */
public final class o {
    public final String orderId;
    public final String mid;
    public final String txnToken;
    public final String amount;
    public final String callbackUrl;

    public o(String orderId, String mid, String txnToken, String amount, String callbackUrl) {
        this.orderId = orderId;
        this.mid = mid;
        this.txnToken = txnToken;
        this.amount = amount;
        this.callbackUrl = callbackUrl;
    }
}
