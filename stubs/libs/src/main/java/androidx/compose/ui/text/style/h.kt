// Stand-in: TextAlign (minified name h in the served library Compose UI, over its real API)
package androidx.compose.ui.text.style

/** The text alignment of the number (TextAlign's box): left 1, right 2, center 3, justify 4, start 5, end 6. */
fun h(value: Int): TextAlign = TextAlign.valueOf(value)
