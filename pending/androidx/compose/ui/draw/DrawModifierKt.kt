/*
 * drawBehind and drawWithContent append their element to the receiver with then, while
 * drawWithCache is a plain function that returns only its element, not chained onto any modifier.
 */
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

fun Modifier.drawBehind(
    onDraw: (DrawScope.() -> Unit)
): Modifier = then(DrawBehindElement(onDraw))

fun Modifier.drawWithContent(
    onDraw: ContentDrawScope.() -> Unit
): Modifier = then(DrawWithContentElement(onDraw))

fun drawWithCache(onBuildDrawCache: DrawDensityScope.() -> CallbackAdapter): Modifier = DrawWithCacheElement(onBuildDrawCache)
