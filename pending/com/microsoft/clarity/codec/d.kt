/*
 * Turns a four-part p back into a colour. It clamps each part, builds a colour in e.t and converts
 * it into the space a given to the constructor.
 */
package com.microsoft.clarity.codec

import androidx.compose.animation.core.p
import androidx.compose.ui.graphics.F
import kotlin.jvm.internal.C

class d(colorSpace: androidx.compose.ui.graphics.colorspace.c) : (p) -> F {
    @JvmField
    val a: androidx.compose.ui.graphics.colorspace.c = colorSpace

    override fun invoke(vector: p): F {
        // a and b are clamped to 0..1, and c and d to -0.5..0.5, e.g. a c of 0.8 becomes 0.5.
        val clampedA = vector.a.coerceIn(0f, 1f)
        val clampedR = vector.b.coerceIn(0f, 1f)
        val clampedG = vector.c.coerceIn(-0.5f, 0.5f)
        val clampedB = vector.d.coerceIn(-0.5f, 0.5f)

        // C.c takes b, c and d first, so p's first part, a, is passed last.
        val color = F.a(
            C.c(clampedR, clampedG, clampedB, clampedA, androidx.compose.ui.graphics.colorspace.e.t),
            a
        )
        return F(color)
    }
}
