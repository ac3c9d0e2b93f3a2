// Stand-in: an Android 13 typed extra getter (app code the build compiled under the minified name y in the served library androidx.appcompat)
package androidx.appcompat.app;

import android.content.Intent;

import java.io.Serializable;

/** Reads the "LIST" extra with the typed getter of Android 13. */
public final class y {
    private y() {}

    public static Serializable b(Intent intent) {
        return intent.getSerializableExtra("LIST", Serializable.class);
    }
}
