// Stand-in: DoubleFunction, a colour space's transfer function (minified name h in the served library Compose UI, over its real API)
package androidx.compose.ui.graphics.colorspace

/** A transfer function of a colour space: one component value to another. */
fun interface h {
    fun e(d: Double): Double
}
