// Stand-in: the app's logging of a source with a message (app code the build compiled under the minified name j in the served library androidx.appcompat)
package androidx.appcompat.widget;

import android.util.Log;

/** The app's notification module, and its logging of a source with a message. */
public class j {

    public static void D(Object source, String message) {
        if (source instanceof Throwable) {
            Log.e("EXCEPTION", message, (Throwable) source);
        } else {
            Log.d(String.valueOf(source), message);
        }
    }
}
