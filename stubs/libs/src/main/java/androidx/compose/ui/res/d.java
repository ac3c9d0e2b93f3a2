// Stand-in: PainterResources_androidKt (minified name d in the served library Compose UI, over its real API)
package androidx.compose.ui.res;

import androidx.compose.runtime.i;
import androidx.compose.ui.graphics.painter.Painter;

/** Drawable resources of compiled code (PainterResources_androidKt). */
public final class d {
    private d() {}

    /** A painter of the drawable resource id. */
    public static Painter a(i composer, int id) {
        return PainterResources_androidKt.painterResource(id, composer.a, 0);
    }
}
