package androidx.compose.ui.geometry

/** Sizes (Size). */
object c {
    fun d(size: Size): Float = size.width
}
