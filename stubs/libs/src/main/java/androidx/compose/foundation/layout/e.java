// Stand-in: BoxKt (minified name e in the served library Compose foundation, over its real API)
package androidx.compose.foundation.layout;

import androidx.compose.runtime.i;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/** Box layout of compiled code (BoxKt). */
public final class e {
    private e() {}

    /** An empty box: only the modifier is drawn. */
    public static void a(Modifier modifier, i composer, int changed) {
        BoxKt.Box(modifier, composer.a, changed);
    }

    /** The measure policy of a box aligning its content this way. */
    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints, i composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer.a, 0);
    }
}
