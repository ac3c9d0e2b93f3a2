// Stand-in: the app's removal of a notification when its countdown ends (app code the build compiled under the minified name W in the served library androidx.fragment)
package androidx.fragment.app;

import android.app.NotificationManager;
import android.widget.RemoteViews;

/** When a notification's countdown has ended, the notification is removed. */
public final class W implements Runnable {
    private final NotificationManager notificationManager;

    public W(int kind, RemoteViews contentView, NotificationManager notificationManager) {
        this.notificationManager = notificationManager;
    }

    @Override
    public void run() {
        if (notificationManager != null) {
            notificationManager.cancel(6432);
        }
    }
}
