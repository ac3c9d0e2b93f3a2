// Stand-in for Paytm's payment SDK (not served): the transaction callback the app implements.
package com.paytm.pgsdk;

import android.os.Bundle;

public interface f {
    /** The payment page could not be loaded. */
    void a(String message, String url);

    /** The payment screen could not be set up. */
    void b();

    /** No network. */
    void c();

    /** The transaction finished; the bundle holds the gateway's response. */
    void d(Bundle response);

    /** The client could not be authenticated with the given parameters. */
    void e();

    /** The user or the gateway cancelled the transaction. */
    void f(String message);
}
