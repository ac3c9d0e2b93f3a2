// Stand-in: PaddingKt (minified name M in the served library Compose foundation, over its real API)
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Padding of compiled code (PaddingKt); sizes in dp. */
object M {
    fun d(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    fun f(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** As [f]; a side whose bit (start 1, top 2, end 4, bottom 8) is set in [defaults] gets none. */
    fun g(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        f(
            modifier,
            if (defaults and 1 != 0) 0f else start,
            if (defaults and 2 != 0) 0f else top,
            if (defaults and 4 != 0) 0f else end,
            if (defaults and 8 != 0) 0f else bottom,
        )
}
