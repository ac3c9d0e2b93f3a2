/*
 * Tween spec over a milliseconds after a delay of b milliseconds. e clamps the elapsed time into
 * that window, eases the fraction with c and interpolates linearly from the initial value to the
 * target. b derives velocity from the change in e over one millisecond, scaled to per-second, and
 * d is that velocity at delay plus duration.
 */
package androidx.compose.ui.graphics

class F(@JvmField val a: Int, @JvmField val b: Int, easing: z) : C {

    @JvmField
    val c: z = easing

    override fun e(
        playTimeNanos: Long,
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float {
        // Elapsed time counts from the end of the delay, e.g. 250 ms with b = 100 and a = 300
        // gives 150 ms and a fraction of 0.5 before easing.
        val playTime = playTimeNanos / 1_000_000L - b
        val duration = a
        val clampedPlayTime = playTime.coerceIn(0L, duration.toLong())
        // A zero duration jumps straight to fraction 1, so the target is returned at any play
        // time.
        val fraction = (if (duration == 0) 1f else clampedPlayTime.toFloat() / duration).coerceIn(0f, 1f)
        val easedFraction = c.a(fraction)
        val converter = h0.a_4
        return targetValue * easedFraction + (1 - easedFraction) * initialValue
    }

    override fun b(
        playTimeNanos: Long,
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float {
        // Clamping keeps playTime within 0..a, so a time inside the delay reads as 0 and returns
        // initialVelocity.
        val playTime = (playTimeNanos / 1_000_000L - b).coerceIn(0L, a.toLong())
        if (playTime < 0L) {
            return 0f
        }
        if (playTime == 0L) {
            return initialVelocity
        }
        // The two samples are one millisecond apart, so their difference times 1000 gives units
        // per second.
        val previousValue = e((playTime + b - 1L) * 1_000_000L, initialValue, targetValue, initialVelocity)
        val currentValue = e((playTime + b) * 1_000_000L, initialValue, targetValue, initialVelocity)
        return (currentValue - previousValue) * 1000f
    }

    /**
     * The total counts both delay and tween, e.g. b = 100 and a = 300 give 400_000_000 ns.
     */
    override fun c(initialValue: Float, targetValue: Float, initialVelocity: Float) = (this.b + this.a).toLong() * 1_000_000L

    override fun d(initialValue: Float, targetValue: Float, initialVelocity: Float): Float {
        return b(c(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity)
    }

    override fun <V : q> a(converter: f0<Float, V>): o0<V> = o0(this)
}
