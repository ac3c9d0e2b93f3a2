// Stand-in: SolidColor (minified name g0 in the served library Compose UI, over its real API)
package androidx.compose.ui.graphics

/** A brush of one colour (SolidColor), given packed. */
fun g0(color: Long): SolidColor = SolidColor(Color(color.toULong()))
