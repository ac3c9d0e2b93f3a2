// Stand-in: NotificationManagerCompat (minified name v in the served library androidx.core, over its real API)
package androidx.core.app;

import android.app.Notification;
import android.content.Context;

/** NotificationManagerCompat of a context. */
public final class v {
    public final NotificationManagerCompat a;

    public v(Context context) {
        a = NotificationManagerCompat.from(context);
    }

    /** Posts the notification under id 0. */
    public void b(Notification notification) {
        a.notify(0, notification);
    }
}
