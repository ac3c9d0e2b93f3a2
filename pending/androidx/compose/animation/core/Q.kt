/*
 * Animation spec made of a ratio a, a stiffness b and an optional threshold c, which converts them
 * into a vectorized animation wrapped in o0 and returned inside a result object.
 */
package androidx.compose.animation.core

/**
 * Animation spec whose vectorized form uses [k0] when the threshold [c] is given
 * and [l0] otherwise.
 */
class Q<T>(
    @JvmField val a: Float,
    @JvmField val b: Float,
    @JvmField val c: T
) : B<T> {

    constructor() : this(null, 7)

    /**
     * Ratio defaults to 1 and stiffness to 1500, and bit 4 of mask drops the threshold, so the
     * no-argument form (mask 7, where 7 and 4 is 4) gives a null threshold.
     */
    constructor(threshold: Any?, mask: Int) : this(
        1.0f,
        1500.0f,
        (if ((mask and 4) != 0) null else threshold) as T
    )

    override fun <V : q> a(
        converter: f0<T, V>
    ): com.payu.india.Payu.a {
        val threshold = c
        val convertedThreshold: q? = if (threshold == null) null else converter.a().invoke(threshold)
        val ratio = a
        val stiffness = b
        val animations: s
        // A non-null converted threshold builds k0 directly; without one, l0 is created and its
        // field a is then set to E(ratio, stiffness, 4).
        if (convertedThreshold != null) {
            animations = k0(convertedThreshold, ratio, stiffness)
        } else {
            val deferred = l0()
            animations = deferred
            deferred.a = E(ratio, stiffness, 4)
        }
        val result = com.payu.india.Payu.a()
        result.a = o0(animations)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Q<*>) return false

        return other.a == a &&
                other.b == b &&
                other.c == c
    }

    override fun hashCode(): Int {
        val result = (c?.hashCode() ?: 0) * 31
        val combined = androidx.compose.animation.f.c(a, result, 31)
        return b.hashCode() + combined
    }
}
