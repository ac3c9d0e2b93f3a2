package androidx.compose.ui.node

import androidx.compose.runtime.collection.f
import androidx.compose.ui.g

/** Lambda that adds each element it receives to [a]. */
class Y(
    @JvmField val a: f<g.b>,
) : Function1<g.b, Boolean> {
    /** Adds [p1] to [a] and always returns true. */
    override fun invoke(p1: g.b): Boolean {
        // Every element is added; none is filtered out.
        a.b(p1)
        return true
    }
}
