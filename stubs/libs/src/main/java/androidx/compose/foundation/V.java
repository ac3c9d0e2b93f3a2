// Stand-in: ImageKt (minified name V in the served library Compose foundation, over its real API)
package androidx.compose.foundation;

import androidx.compose.runtime.i;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/** Images of compiled code (ImageKt). */
public final class V {
    private V() {}

    /** The painter as an image; a parameter whose bit is set in {@code defaults} takes its default. */
    public static void a(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, i composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer.a,
                changed, defaults);
    }
}
