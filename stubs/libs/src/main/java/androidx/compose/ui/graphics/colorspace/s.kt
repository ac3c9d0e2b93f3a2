// Stand-in: Rgb colour space (minified name s in the served library Compose UI, over its real API)
package androidx.compose.ui.graphics.colorspace

/** An RGB colour space of compiled code: its component range [e_3, f] and its transfer function [n]. */
class s(@JvmField val e_3: Double, @JvmField val f: Double, @JvmField val n: h)
