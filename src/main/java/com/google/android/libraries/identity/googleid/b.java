/*
 * Subclass whose protected constructor passes fixed null, false and zero arguments upward.
 */
package com.google.android.libraries.identity.googleid;

import androidx.credentials.M;

public final class b extends M {
    protected b() {
        super(null, null, false, null, 0);
    }
}
