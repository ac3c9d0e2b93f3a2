// Stand-in: SizeKt (minified name Z in the served library Compose foundation, over its real API)
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Sizes of compiled code (SizeKt); sizes in dp. */
object Z {
    fun b(modifier: Modifier): Modifier = modifier.fillMaxHeight()

    fun d(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    fun i(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    fun j(modifier: Modifier): Modifier = modifier.wrapContentHeight()

    fun k(modifier: Modifier): Modifier = modifier.wrapContentWidth()
}
