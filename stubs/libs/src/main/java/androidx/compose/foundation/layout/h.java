// Stand-in: ColumnKt (minified name h in the served library Compose foundation, over its real API)
package androidx.compose.foundation.layout;

import androidx.compose.runtime.i;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Column layout of compiled code (ColumnKt). */
public final class h {
    private h() {}

    /** The measure policy of a column with this arrangement and alignment. */
    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, i composer) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.a, 0);
    }
}
