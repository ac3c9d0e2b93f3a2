// Stand-in: an Android 8 value, the start of office hours (app code the build compiled under the minified name H in the served library Compose UI)
package androidx.compose.ui.graphics;

import java.time.LocalTime;

/** Values of Android 8's APIs: the start of office hours. */
public final class H {
    private H() {}

    public static LocalTime g() {
        return LocalTime.of(10, 0);
    }
}
