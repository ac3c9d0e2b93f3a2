// Stand-in: NotificationCompat.BigTextStyle (minified name p in the served library androidx.core, over its real API)
package androidx.core.app;

/** NotificationCompat.BigTextStyle. */
public class p extends NotificationCompat.BigTextStyle {

    public p j(CharSequence title) {
        setBigContentTitle(title);
        return this;
    }

    public p i(CharSequence text) {
        bigText(text);
        return this;
    }
}
