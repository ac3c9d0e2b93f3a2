// Stand-in: NotificationCompat.Builder (minified name q in the served library androidx.core, over its real API)
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.RemoteViews;

/**
 * NotificationCompat.Builder whose title (e), text (f), tap intent (g), priority (j), sub text (m)
 * and content view (t) are set as fields; w is the notification being built.
 */
public class q extends NotificationCompat.Builder {
    public final Notification w;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int j;
    public CharSequence m;
    public RemoteViews t;

    public q(Context context, String channelId) {
        super(context, channelId);
        w = mNotification;
    }

    /** The text cut to the length a notification keeps. */
    public static CharSequence c(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public q a(int icon, CharSequence title, PendingIntent intent) {
        addAction(icon, title, intent);
        return this;
    }

    /** Builds the notification with the fields set so far. */
    public Notification b() {
        if (e != null) {
            mContentTitle = e;
        }
        if (f != null) {
            mContentText = f;
        }
        if (g != null) {
            mContentIntent = g;
        }
        if (j != 0) {
            mPriority = j;
        }
        if (m != null) {
            mSubText = m;
        }
        if (t != null) {
            mContentView = t;
        }
        return build();
    }

    public q d(CharSequence text) {
        f = limitCharSequenceLength(text);
        return this;
    }

    /** Sets or clears a flag of the notification. */
    public q e(int flag, boolean value) {
        if (value) {
            w.flags |= flag;
        } else {
            w.flags &= ~flag;
        }
        return this;
    }

    public q f(Bitmap largeIcon) {
        setLargeIcon(largeIcon);
        return this;
    }

    public q g(Uri sound) {
        setSound(sound);
        return this;
    }

    public q h(NotificationCompat.Style style) {
        setStyle(style);
        return this;
    }
}
