// Stand-in: PathNode (minified name f in the served library Compose UI, over its real API)
package androidx.compose.ui.graphics.vector

/** A step of a vector path (PathNode): [a] is the node. */
open class f(@JvmField val a: PathNode) {
    class f_2(x: Float, y: Float) : f(PathNode.MoveTo(x, y))

    class d(x: Float) : f(PathNode.HorizontalTo(x))

    class l(dx: Float) : f(PathNode.RelativeHorizontalTo(dx))

    class r(dy: Float) : f(PathNode.RelativeVerticalTo(dy))

    class s(y: Float) : f(PathNode.VerticalTo(y))

    object b {
        /** Closes the path. */
        @JvmField
        val c = f(PathNode.Close)
    }
}
