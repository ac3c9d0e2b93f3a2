/*
 * Supplies, for each colour space, a two-way converter between F and p: h0.a pairs the shared
 * F-to-p function c.a with a new p-to-F function d for that space. The nested a and the
 * companion's a_4 hold the same single factory instance.
 */
package com.microsoft.clarity.codec

import androidx.compose.animation.core.f0
import androidx.compose.animation.core.h0
import androidx.compose.animation.core.p
import androidx.compose.ui.graphics.F

class e {

    class a : (androidx.compose.ui.graphics.colorspace.c) -> f0<F, p> {
        override fun invoke(colorSpace: androidx.compose.ui.graphics.colorspace.c): f0<F, p> {
            // A new d is made on every call, so each returned converter carries its own target
            // space.
            val fromVector = d(colorSpace)
            return h0.a(c.a, fromVector)
        }

        companion object {
            @JvmField
            val a = e.a()
        }
    }

    companion object {
        @JvmField
        val a_4: a = a.a
    }
}
