// Stand-in: ColorResources_androidKt (minified name b in the served library Compose UI, over its real API)
package androidx.compose.ui.res;

import androidx.compose.runtime.i;

/** Colour resources of compiled code (ColorResources_androidKt). */
public final class b {
    private b() {}

    /** The colour of the resource id, packed. */
    public static long a(i composer, int id) {
        return ColorResources_androidKt.colorResource(id, composer.a, 0);
    }
}
