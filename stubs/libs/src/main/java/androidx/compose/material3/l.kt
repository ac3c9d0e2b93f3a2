// Stand-in: DividerKt (minified name l in the served library Compose material3, over its real API)
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Dividers (material3's DividerKt). */
object l {
    /** A vertical divider line of the colour. */
    @Composable
    fun a(modifier: Modifier, color: Color) {
        VerticalDivider(modifier, color = color)
    }
}
