// Stand-in: Size (minified name c in the served library Compose UI, over its real API)
package androidx.compose.ui.geometry

/** Sizes (Size). */
object c {
    fun d(size: Size): Float = size.width
}
