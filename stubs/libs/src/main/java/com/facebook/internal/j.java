// Stand-in: a web dialog's owner (minified name j in the served library Facebook SDK, over its real API)
package com.facebook.internal;

import android.os.Bundle;

import com.facebook.FacebookException;

/** The owner of a Facebook web dialog, told when the dialog completes. */
public interface j {
    void f(Bundle values, FacebookException error);
}
