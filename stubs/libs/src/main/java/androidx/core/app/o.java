// Stand-in: NotificationCompat.BigPictureStyle (minified name o in the served library androidx.core, over its real API)
package androidx.core.app;

import androidx.core.graphics.drawable.IconCompat;

/** NotificationCompat.BigPictureStyle whose title (b, b_4) and picture (c) are set as fields. */
public class o extends NotificationCompat.BigPictureStyle {
    public CharSequence b;
    public CharSequence b_4;
    public IconCompat c;

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        CharSequence title = b != null ? b : b_4;
        if (title != null) {
            setBigContentTitle(title);
        }
        if (c != null && c.getType() == IconCompat.TYPE_BITMAP) {
            bigPicture(c.getBitmap());
        }
        super.apply(builder);
    }
}
