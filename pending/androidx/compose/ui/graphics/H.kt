/*
 * Wraps a spec a with a repeat mode b and a start delay c in nanoseconds. Its a method vectorizes
 * the inner spec with the given converter and hands the result, the mode and the delay to q0.
 * Equality and hashCode both cover exactly these three fields, so equal instances hash alike.
 */
package androidx.compose.ui.graphics

class H<T> : k<T> {

    @JvmField
    val a: y<T>

    @JvmField
    val b: O

    @JvmField
    val c: Long

    constructor(spec: I<T>, repeatMode: O, startDelayNanos: Long) {
        this.a = spec
        this.b = repeatMode
        this.c = startDelayNanos
    }

    constructor() {
        // Always throws NullPointerException, so only the three-argument constructor yields an
        // instance.
        throw NullPointerException()
    }

    override fun <V : q> a(converter: f0<T, V>): j0<V> {
        val vectorized = a.a(converter)
        return q0(vectorized, b, c)
    }

    override fun equals(other: Any?): Boolean {
        return other is H<*> &&
                other.a == a &&
                other.b == b &&
                other.c == c
    }

    override fun hashCode(): Int {
        var result = a.hashCode()
        result = 31 * result + b.hashCode()
        result = 31 * result + c.hashCode()
        return result
    }
}
