/*
 * Converts a boxed colour F into a four-part p by moving its packed value into the e.t colour
 * space and reading its channels; the companion a holds one shared instance.
 */
package com.microsoft.clarity.codec

import androidx.compose.animation.core.p
import androidx.compose.ui.graphics.F

class c : (F) -> p {
    override fun invoke(color: F): p {
        val value = color.a
        val srgb = F.a(value, androidx.compose.ui.graphics.colorspace.e.t)
        val red = F.h(srgb)
        val green = F.g(srgb)
        val blue = F.e(srgb)
        val alpha = F.d(srgb)
        // p takes alpha first, then red, green and blue.
        return p(alpha, red, green, blue)
    }

    companion object {
        @JvmField
        val a = c()
    }
}
