// Stand-in: BackgroundKt (minified name i in the served library Compose foundation, over its real API)
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Backgrounds of compiled code (BackgroundKt); a colour is its packed value. */
object i {
    fun a(modifier: Modifier, brush: Brush, shape: Shape): Modifier = modifier.background(brush, shape)

    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
