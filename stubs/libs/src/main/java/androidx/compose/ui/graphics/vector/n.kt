// Stand-in: VectorKt (minified name n in the served library Compose UI, over its real API)
package androidx.compose.ui.graphics.vector

/** Vector defaults (VectorKt). */
object n {
    /** The fill type of paths that name none. */
    val a = DefaultFillType
}
