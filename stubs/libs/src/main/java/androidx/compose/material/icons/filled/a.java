// Stand-in: the built Icons.Filled.Add (minified name a in the served library Compose material icons, over its real API)
package androidx.compose.material.icons.filled;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The "add" icon (Icons.Filled.Add) once built: its builders keep it here. */
public final class a {
    private a() {}

    public static ImageVector a;
}
