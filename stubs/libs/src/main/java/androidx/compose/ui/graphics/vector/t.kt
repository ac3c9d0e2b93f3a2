// Stand-in: VectorPath (minified name t in the served library Compose UI, over its real API)
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

/**
 * A path of a vector (VectorPath) as a builder's group collects it. Fill type, line cap and line
 * join are by number: non-zero 0, even-odd 1; butt 0, round 1, square 2; miter 0, round 1, bevel 2.
 */
class t(
    private val name: String,
    private val pathData: List<f>,
    private val pathFillType: Int,
    private val fill: Brush?,
    private val fillAlpha: Float,
    private val stroke: Brush?,
    private val strokeAlpha: Float,
    private val strokeLineWidth: Float,
    private val strokeLineCap: Int,
    private val strokeLineJoin: Int,
    private val strokeLineMiter: Float,
    private val trimPathStart: Float,
    private val trimPathEnd: Float,
    private val trimPathOffset: Float,
) {
    /** Adds this path to the builder. */
    fun a(builder: ImageVector.Builder) {
        builder.addPath(
            pathData.map { it.a },
            listOf(PathFillType.NonZero, PathFillType.EvenOdd)[pathFillType],
            name,
            fill,
            fillAlpha,
            stroke,
            strokeAlpha,
            strokeLineWidth,
            listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeLineCap],
            listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[strokeLineJoin],
            strokeLineMiter,
            trimPathStart,
            trimPathEnd,
            trimPathOffset,
        )
    }
}
