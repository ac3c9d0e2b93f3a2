package androidx.core.app;

/** NotificationCompat.DecoratedCustomViewStyle. */
public class s extends NotificationCompat.DecoratedCustomViewStyle {
}
