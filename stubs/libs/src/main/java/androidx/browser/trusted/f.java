// Stand-in: Android 8 values: a channel name, the end of office hours (app code the build compiled under the minified name f in the served library androidx.browser)
package androidx.browser.trusted;

import java.time.LocalTime;

/** Values of Android 8's APIs: the notification channel's name and the end of office hours. */
public final class f {
    private f() {}

    public static String j() {
        return "Notifications";
    }

    public static LocalTime h() {
        return LocalTime.of(19, 0);
    }
}
