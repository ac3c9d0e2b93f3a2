/*
 * Spring-based float animation spec. The constructor checks the damping ratio and stores it, with
 * the square root of the stiffness, in one mutable P. Value and velocity queries write the target
 * into that shared P and split the packed Long it returns for the elapsed whole milliseconds into
 * two floats. Duration estimation does not call P: it solves the damped spring equation itself in
 * units of the threshold a, choosing a closed form or Newton iteration by damping ratio, and
 * returns whole milliseconds expressed in nanoseconds.
 */
package androidx.compose.ui.graphics

class E(
    dampingRatio: Float = 1f,
    stiffness: Float = 1500f,
    @JvmField val a: Float = 0.01f
) : C {

    /**
     * Created once in init and mutated on every b or e call, so everything using this instance,
     * including the wrapper built by a, shares it.
     */
    @JvmField
    val b: P

    init {
        val p = P()
        p.a = 1f
        val sqrt = Math.sqrt(50.0)
        p.b = sqrt
        p.g = 1f
        // Zero damping is accepted; a negative ratio throws before the spec is built.
        if (dampingRatio < 0f) {
            throw IllegalArgumentException("Damping ratio must be non-negative")
        }
        p.g = dampingRatio
        p.c = false
        if ((sqrt * sqrt).toFloat() <= 0f) {
            throw IllegalArgumentException("Spring stiffness constant must be positive.")
        }
        // c squares this back, so a stiffness of 1500 is stored as about 38.73 and read back as
        // about 1500.
        p.b = Math.sqrt(stiffness.toDouble())
        p.c = false
        b = p
    }

    override fun b(
        playTimeNanos: Long,
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float {
        val b = this.b
        b.a = targetValue
        // Play time is truncated to whole milliseconds, e.g. 16_999_999 ns becomes 16; this method
        // takes the low 32 bits of P's result as the float.
        return Float.fromBits((b.a(initialValue, initialVelocity, playTimeNanos / 1_000_000L) and 0xffffffffL).toInt())
    }

    override fun e(
        playTimeNanos: Long,
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Float {
        val b = this.b
        b.a = targetValue
        // Same evaluation as b, but the high 32 bits of the packed result are taken as the float.
        return Float.fromBits((b.a(initialValue, initialVelocity, playTimeNanos / 1_000_000L) shr 32).toInt())
    }

    override fun d(initialValue: Float, targetValue: Float, initialVelocity: Float): Float {
        // Always 0, whatever the inputs.
        return 0f
    }

    // Estimates how long the spring needs to settle within the visibility threshold
    override fun c(
        initialValue: Float,
        targetValue: Float,
        initialVelocity: Float
    ): Long {
        val spring = this.b
        val naturalFreq = spring.b
        val dampingRatio = spring.g
        val threshold = this.a
        val stiffness = (naturalFreq * naturalFreq).toFloat().toDouble()
        val damping = dampingRatio.toDouble()
        // Dividing by the threshold a makes "settled" mean a magnitude of at most 1; with a =
        // 0.01, an offset of 0.5 becomes 50 and a velocity of 2 becomes 200.
        var velocity = (initialVelocity / threshold).toDouble()
        val displacement = ((initialValue - targetValue) / threshold).toDouble()
        var settleDelta = 1.0
        // The roots of r² + c·r + k = 0 use c = 2ζ√k; the defaults ζ = 1 and k = 1500 give c ≈
        // 77.46 and a discriminant near 0, so both roots are about -38.73.
        val dampingCoefficient = damping * 2.0 * Math.sqrt(stiffness)
        val discriminant = dampingCoefficient * dampingCoefficient - stiffness * 4.0
        val negatedCoefficient = -dampingCoefficient

        // root1 = (-c + √disc) / 2; a negative discriminant puts the imaginary part in b and the
        // real part -c/2 in a.
        val root1: t = if (discriminant < 0.0) {
            t(0.0, Math.sqrt(Math.abs(discriminant)))
        } else {
            t(Math.sqrt(discriminant), 0.0)
        }
        root1.a = (root1.a + negatedCoefficient) * 0.5
        root1.b *= 0.5

        // root2 = (-c - √disc) / 2, built the same way with the square root negated.
        val root2: t = if (discriminant < 0.0) {
            t(0.0, Math.sqrt(Math.abs(discriminant)))
        } else {
            t(Math.sqrt(discriminant), 0.0)
        }
        val root2Real = root2.a
        val sign = -1.0
        val root2Imaginary = root2.b * sign
        root2.a = (root2Real * sign + negatedCoefficient) * 0.5
        root2.b = root2Imaginary * 0.5

        val durationMillis: Long
        // With no offset and no velocity the spring is already at rest, so the duration is 0.
        if (displacement == 0.0 && velocity == 0.0) {
            durationMillis = 0L
        } else {
            // Mirrors a negative offset to a positive distance, so the formulas below handle only
            // one sign.
            if (displacement < 0.0) {
                velocity = -velocity
            }
            val distance = Math.abs(displacement)
            var time: Double
            // Overdamped: x(t) = c1·e^(r1 t) + c2·e^(r2 t), with c1 + c2 = distance and c1·r1 +
            // c2·r2 = velocity.
            if (damping > 1.0) {
                val r1 = root1.a
                val r2 = root2.a
                val rootDiff = r1 - r2
                val c2 = (r1 * distance - velocity) / rootDiff
                val c1 = distance - c2
                // The first guess is the later finite time at which either term alone falls to 1.
                time = Math.log(Math.abs(settleDelta / c1)) / r1
                val time2 = Math.log(Math.abs(settleDelta / c2)) / r2
                if (!time.isFinite()) {
                    time = time2
                } else if (time2.isFinite()) {
                    time = Math.max(time, time2)
                }
                val c1r1 = c1 * r1
                // This is the time where x'(t) = 0; a positive finite value means the curve turns
                // and can cross to the far side.
                val inflectionTime = Math.log(c1r1 / (-c2 * r2)) / (r2 - r1)
                if (!inflectionTime.isNaN() && !(inflectionTime <= 0.0)) {
                    if (inflectionTime > 0.0) {
                        val firstTerm = Math.exp(r1 * inflectionTime) * c1
                        // A settleDelta of 1 solves x = -1. If the turning value stays above -1,
                        // the sign flips so that x = +1 is solved instead, and a start of 0 is
                        // used when c2 > 0 and c1 < 0.
                        if (-(Math.exp(inflectionTime * r2) * c2 + firstTerm) < settleDelta) {
                            if (c2 > 0.0 && c1 < 0.0) {
                                time = 0.0
                            }
                            settleDelta = -settleDelta
                        } else {
                            // Otherwise the start is where x''(t) = 0, past the turn, so Newton
                            // heads for the x = -1 crossing.
                            time = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff
                        }
                    } else {
                        time = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff
                    }
                } else {
                    settleDelta = -settleDelta
                }
                val firstDerivative = Math.exp(r1 * time) * c1r1
                val c2r2 = c2 * r2
                // Newton is skipped when the slope at the start is under 1e-4, since dividing by
                // it would throw the estimate far off.
                if (!(Math.abs(Math.exp(r2 * time) * c2r2 + firstDerivative) < 0.0001)) {
                    var iterations = 0
                    var error = Double.MAX_VALUE
                    // Newton steps on x(t) + settleDelta until a step moves time by 0.001 s or
                    // less, up to 100 steps.
                    while (error > 0.001 && iterations < 100) {
                        iterations++
                        val exponent1 = r1 * time
                        val term1 = Math.exp(exponent1) * c1
                        val exponent2 = r2 * time
                        val value = Math.exp(exponent2) * c2 + term1 + settleDelta
                        val derivative1 = Math.exp(exponent1) * c1r1
                        val nextTime = time - value / (Math.exp(exponent2) * c2r2 + derivative1)
                        error = Math.abs(time - nextTime)
                        time = nextTime
                    }
                }
            } else if (damping < 1.0) {
                // Underdamped: r is the real part of the complex root and root1.b the damped
                // frequency, so the oscillation stays inside an envelope A·e^(r t).
                val r = root1.a
                val c2 = (velocity - r * distance) / root1.b
                // Closed form: the time at which the envelope, with amplitude sqrt(c2² +
                // distance²), decays to 1; no iteration is needed.
                time = Math.log(settleDelta / Math.sqrt(c2 * c2 + distance * distance)) / r
            } else {
                // Critically damped: x(t) = (distance + c2·t)·e^(r t), with c2 = velocity -
                // r·distance.
                val r = root1.a
                val rDistance = r * distance
                val c2 = velocity - rDistance
                time = Math.log(Math.abs(settleDelta / distance)) / r
                val logC2 = Math.log(Math.abs(settleDelta / c2))
                var estimate = logC2
                // Six fixed-point passes of r·t = ln|1/c2| - ln|t| approximate when c2·t·e^(r t)
                // alone reaches 1.
                for (i in 0 until 6) {
                    estimate = logC2 - Math.log(Math.abs(estimate / r))
                }
                val time2 = estimate / r
                if (!time.isFinite()) {
                    time = time2
                } else if (time2.isFinite()) {
                    time = Math.max(time, time2)
                }
                // This is the turning point where x'(t) = 0, that is c2 + r·(distance + c2·t) = 0.
                val inflectionTime = -(rDistance + c2) / (r * c2)
                val exponent = r * inflectionTime
                val distanceTerm = Math.exp(exponent) * distance
                val valueAtInflection = Math.exp(exponent) * (c2 * inflectionTime) + distanceTerm
                if (!inflectionTime.isNaN() && !(inflectionTime <= 0.0)) {
                    if (!(inflectionTime > 0.0) || !(-valueAtInflection < settleDelta)) {
                        // Starts from the inflection point t = -2/r - distance/c2, where x''(t) =
                        // 0.
                        time = -(2.0 / r) - distance / c2
                    } else {
                        if (c2 < 0.0 && distance > 0.0) {
                            time = 0.0
                        }
                        settleDelta = -settleDelta
                    }
                } else {
                    settleDelta = -settleDelta
                }
                // Newton on (distance + c2·t)·e^(r t) + settleDelta, with the same 0.001 s and
                // 100-step limits.
                var iterations = 0
                var error = Double.MAX_VALUE
                while (error > 0.001 && iterations < 100) {
                    iterations++
                    val exponentAtTime = r * time
                    val nextTime = time -
                        (Math.exp(exponentAtTime) * (c2 * time + distance) + settleDelta) /
                        (Math.exp(exponentAtTime) * ((exponentAtTime + 1) * c2 + rDistance))
                    error = Math.abs(time - nextTime)
                    time = nextTime
                }
            }
            // Seconds become whole milliseconds by truncation, and the return turns them into
            // nanoseconds, e.g. 0.2345 s gives 234 ms and then 234_000_000.
            durationMillis = (time * 1000.0).toLong()
        }
        return durationMillis * 1_000_000L
    }

    /**
     * The converter is not consulted; the result wraps this same instance and therefore its shared
     * P.
     */
    override fun <V : q> a(converter: f0<Float, V>): o0<V> = o0(this)
}
