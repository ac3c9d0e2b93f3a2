// Stand-in: NotificationCompat.DecoratedCustomViewStyle (minified name s in the served library androidx.core, over its real API)
package androidx.core.app;

/** NotificationCompat.DecoratedCustomViewStyle. */
public class s extends NotificationCompat.DecoratedCustomViewStyle {
}
