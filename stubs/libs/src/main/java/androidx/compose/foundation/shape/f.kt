// Stand-in: RoundedCornerShapeKt (minified name f in the served library Compose foundation, over its real API)
package androidx.compose.foundation.shape

import androidx.compose.ui.unit.dp

/** Rounded shapes of compiled code (RoundedCornerShapeKt). */
object f {
    /** Corners of this radius in dp. */
    fun b(radius: Number): RoundedCornerShape = RoundedCornerShape(radius.toFloat().dp)
}
