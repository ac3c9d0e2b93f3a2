/*
 * A Density whose density and font scale are read live from densityProvider, which starts as
 * EmptyBuildDrawCacheParams; buildDrawCache wraps a drawing block in a new CallbackAdapter and
 * records it as drawCache, replacing any earlier one.
 */
package androidx.compose.ui.draw

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Density

class DrawDensityScope : Density {

    var densityProvider: BuildDrawCacheParams = EmptyBuildDrawCacheParams
    var drawCache: CallbackAdapter? = null

    override val density: Float
        get() = densityProvider.density.density

    override val fontScale: Float
        get() = densityProvider.density.fontScale

    fun buildDrawCache(block: ContentDrawScope.() -> Unit): CallbackAdapter {
        return CallbackAdapter().also {
            it.delegate = block
            drawCache = it
        }
    }
}
