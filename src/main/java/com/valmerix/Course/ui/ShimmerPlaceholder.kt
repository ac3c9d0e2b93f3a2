/*
 * Exposes shimmerContent, a ComposableLambda built once around the shared
 * ShimmerPlaceholderContent.instance. Its invoke either calls composer.w() or emits the whole row
 * in a fixed order. First come the row's opening calls, then the leading block, then the column's
 * opening calls and its two lines. An E, F, E, E run follows, then the arrow, then a second E, F,
 * E, E run. That order has to be kept when children are added.
 */
package com.valmerix.Course.ui

import com.valmerix.R
import androidx.compose.foundation.V
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.W
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.D
import androidx.compose.runtime.I
import androidx.compose.runtime.P0
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Shimmer placeholder row: a leading block, two text lines in a column and a trailing arrow. */
object ShimmerPlaceholder {
    /**
     * Built when the object is initialised, from the single companion instance, so every use of
     * shimmerContent shares one content function.
     */
    val shimmerContent: ComposableLambda = androidx.compose.runtime.internal.b.c(
        1712648891,
        false,
        ShimmerPlaceholderContent.instance
    )
    class ShimmerPlaceholderContent : (androidx.compose.runtime.i, Int) -> Unit {
        override fun invoke(composerArg: androidx.compose.runtime.i, flags: Int) {
            val composer = composerArg
            // Only flags whose bits under mask 0xb equal 2 can take this branch: 2 and 6 qualify,
            // while 0 and 3 do not. Even then composer.r() must also return true; otherwise the
            // else branch emits everything.
            if ((flags and 0xb) == 0x2 && composer.r()) {
                composer.w()
            } else {
                val appTypography = D.a_4
                val rowVerticalAlignment = Alignment.CenterVertically
                val pageHorizontalPadding = 8.0f
                val verticalStep = 12.0f
                // These values are used under other names: titleHeight (15) is the end padding of
                // every block, wrapWidth (79) is the leading block's height, lineWidth (75) is its
                // width, and topBarMarginTop (5) is both the column's bottom padding and the
                // second line's top gap.
                val wrapWidth = 79f
                val lineWidth = 75f
                val titleHeight = 15.0f
                val lineHeight = 20.0f
                val topBarMarginTop = 5.0f
                val leadingMarginStart = 10.0f
                val imageCorner = 3.0f
                // arrowSize holds R.drawable.ic_arrow_next_grey, a resource id rather than a
                // dimension, which is later passed to res.d.a for the arrow.
                val arrowSize = com.valmerix.R.drawable.ic_arrow_next_grey
                val arrowEndMargin = 5.0f
                // Insets the row by 8 dp at start and end and by 12 dp at top and bottom.
                val outerWrap = Modifier.padding(
                    pageHorizontalPadding.dp,
                    verticalStep.dp,
                    pageHorizontalPadding.dp,
                    verticalStep.dp
                )

                composer.e(693286680)
                val rowMeasurePolicy = W.a(
                    Arrangement.Start,
                    rowVerticalAlignment,
                    composer
                )
                composer.e(-1323940314)
                val rowKeyHash = composer.C()
                val rowLocalMap = composer.y()
                val rowNodeFactory = androidx.compose.ui.node.g.a.b_4

                val rowContent = androidx.compose.ui.layout.w.b(outerWrap)
                // The value from composer.t() must be an Applier; otherwise s.X() is invoked
                // before any node calls.
                if (!(composer.t() is Applier<*>)) androidx.compose.foundation.s.X()
                composer.q()
                if (composer.m()) {
                    composer.u(rowNodeFactory)
                } else composer.z()

                I.c(composer, rowMeasurePolicy, androidx.compose.ui.node.g.a.f_3)
                I.c(composer, rowLocalMap, androidx.compose.ui.node.g.a.e_3)
                // h.j runs when composer.m() is true or when composer.f() differs from the
                // rowKeyHash read above; the column repeats this check with columnKeyHash.
                if (composer.m() || !(composer.f() == rowKeyHash)) {
                    android.support.v4.media.session.h.j(rowKeyHash, composer, rowKeyHash, androidx.compose.ui.node.g.a.i)
                }
                androidx.compose.material3.d.j(0, rowContent, P0(composer), composer, 2058660585)
                // Leading block: 10 dp start padding and 15 dp end padding around a 75 dp wide, 79
                // dp tall area, which takes 100 dp of the row's width.
                val leadingBlockModifier = Modifier
                    .padding(start = leadingMarginStart.dp, end = titleHeight.dp)
                    .height(wrapWidth.dp)
                    .width(lineWidth.dp)
                val shimmerTint = androidx.compose.ui.res.b.a(composer, R.color.shimmer_highlight_color)
                val shape = RoundedCornerShape(imageCorner.dp)
                val brush = androidx.compose.foundation.i.b(leadingBlockModifier, shimmerTint, shape)
                androidx.compose.foundation.layout.e.a(brush, composer, 0)


                val columnBase = Modifier.wrapContentWidth()
                // The column sits 7 dp below the row's top, keeps 5 dp below itself and wraps its
                // width to the lines.
                val columnModifier = columnBase.padding(top = 7.dp, bottom = topBarMarginTop.dp)
                composer.e(-483455358)

                // Column children stack from the top and line up on the start edge.
                val columnMeasurePolicy = androidx.compose.foundation.layout.h.a(
                    Arrangement.Top,
                    Alignment.Start,
                    composer
                )
                composer.e(-1323940314)
                val columnKeyHash = composer.C()
                val columnLocalMap = composer.y()
                val columnNodeFactory = androidx.compose.ui.node.g.a.b_4
                val columnContent = androidx.compose.ui.layout.w.b(columnModifier)
                if (!(composer.t() is Applier<*>)) androidx.compose.foundation.s.X()
                composer.q()
                if (composer.m()) {
                    composer.u(columnNodeFactory)
                } else composer.z()
                I.c(composer, columnMeasurePolicy, androidx.compose.ui.node.g.a.f_3)
                I.c(composer, columnLocalMap, androidx.compose.ui.node.g.a.e_3)
                if (composer.m() || !(composer.f() == columnKeyHash)) {
                    android.support.v4.media.session.h.j(columnKeyHash, composer, columnKeyHash, androidx.compose.ui.node.g.a.i)
                }
                androidx.compose.material3.d.j(0, columnContent, P0(composer), composer, 2058660585)

                // First line: 10 dp start and 15 dp end padding around 250 dp by 20 dp, so it
                // claims 275 dp of the column's width.
                val firstLineModifier = Modifier
                    .padding(start = leadingMarginStart.dp, end = titleHeight.dp)
                    .height(lineHeight.dp)
                    .width(250.dp)
                val firstLineTint = androidx.compose.ui.res.b.a(composer, R.color.shimmer_highlight_color)
                val firstLineShape = RoundedCornerShape(imageCorner.dp)
                val firstLineBrush = androidx.compose.foundation.i.b(firstLineModifier, firstLineTint, firstLineShape)
                androidx.compose.foundation.layout.e.a(firstLineBrush, composer, 0)

                // Second shimmer line: 100 wide, offset 5 below the first.
                val secondLineModifier = Modifier
                    .padding(start = leadingMarginStart.dp, top = topBarMarginTop.dp, end = titleHeight.dp)
                    .height(lineHeight.dp)
                    .width(100.dp)
                val secondLineTint = androidx.compose.ui.res.b.a(composer, R.color.shimmer_highlight_color)
                val secondLineShape = RoundedCornerShape(imageCorner.dp)
                val secondLineBrush = androidx.compose.foundation.i.b(secondLineModifier, secondLineTint, secondLineShape)
                androidx.compose.foundation.layout.e.a(secondLineBrush, composer, 0)

                // This run follows the two lines, and an identical run follows the arrow; anything
                // meant to sit in the column has to go above this run.
                composer.E()
                composer.F()
                composer.E()
                composer.E()

                // The arrow fills the remaining width with 5 dp padding on every side and is
                // aligned CenterEnd, which places the icon at the end edge.
                val arrowIcon = androidx.compose.ui.res.d.a(composer, arrowSize)
                val contentAlignment = Alignment.CenterEnd
                val contentDescription = "arrow"
                val arrowModifier = Modifier.fillMaxWidth()
                val paddedArrowModifier = arrowModifier.padding(arrowEndMargin.dp)
                val contentScale = null
                V.a(arrowIcon, contentDescription, paddedArrowModifier, contentAlignment, contentScale, 0.0f, null, composer, 3512, 112)
                composer.E()
                composer.F()
                composer.E()
                composer.E()
            }
        }

        companion object {
            /**
             * ShimmerPlaceholderContent has no fields, so this one shared instance keeps no state
             * between calls.
             */
            val instance = ShimmerPlaceholderContent()
        }
    }

}
