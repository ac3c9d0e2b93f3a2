package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset

/** A linear gradient over the colours from [start] to [end] (packed offsets); tile modes by number. */
fun U(colors: List<F>, start: Long, end: Long, tileMode: Int): Brush =
    Brush.linearGradient(
        colors.map { Color(it.a.toULong()) },
        Offset(start),
        Offset(end),
        listOf(TileMode.Clamp, TileMode.Repeated, TileMode.Mirror, TileMode.Decal)[tileMode],
    )
