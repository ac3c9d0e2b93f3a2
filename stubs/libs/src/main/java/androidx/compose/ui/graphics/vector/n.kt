package androidx.compose.ui.graphics.vector

/** Vector defaults (VectorKt). */
object n {
    /** The fill type of paths that name none. */
    val a = DefaultFillType
}
