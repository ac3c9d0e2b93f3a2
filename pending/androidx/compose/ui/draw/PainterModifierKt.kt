/*
 * Appends one PainterElement built from the arguments, always passing true as its second value; by
 * default the painter is centered and fully opaque.
 */
package androidx.compose.ui.draw

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

fun Modifier.paint(
    painter: Painter,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale,
    alpha: Float = 1.0F,
    colorFilter: ColorFilter?
): Modifier {
    return then(
        PainterElement(
            painter,
            true,
            alignment,
            contentScale,
            alpha,
            colorFilter
        )
    )
}
