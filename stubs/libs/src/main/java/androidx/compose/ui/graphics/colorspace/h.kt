package androidx.compose.ui.graphics.colorspace

/** A transfer function of a colour space: one component value to another. */
fun interface h {
    fun e(d: Double): Double
}
