// Stand-in: RowKt (minified name W in the served library Compose foundation, over its real API)
package androidx.compose.foundation.layout;

import androidx.compose.runtime.i;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Row layout of compiled code (RowKt). */
public final class W {
    private W() {}

    /** The scope of a row's content. */
    public static final RowScope b = RowScopeInstance.INSTANCE;

    /** The measure policy of a row with this arrangement and alignment. */
    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, i composer) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer.a, 0);
    }
}
