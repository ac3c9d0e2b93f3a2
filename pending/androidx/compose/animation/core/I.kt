package androidx.compose.animation.core

/**
 * Keyframe-based animation spec. The keyframes and the duration are taken from the
 * configuration [a]; each keyframe value is converted to a vector together with its easing.
 */
class I<T>(@JvmField val a: I.b<T>) : y<T> {
    /**
     * Each keyframe value is converted to a vector and paired with its easing; the map keeps the
     * insertion order of the timestamps, and the duration is passed on as is.
     */
    override fun <V : q> a(converter: f0<T, V>): r0<V> {
        val config = a
        return r0(
            config.b.mapValues { (_, entry) ->
                converter.a().invoke(entry.a) to entry.b
            },
            config.a,
        )
    }

    override fun equals(other: Any?): Boolean {
        return other is I<*> && a == other.a
    }

    override fun hashCode(): Int {
        return a.hashCode()
    }

    /**
     * The easing is always the shared default; two keyframes are equal only when both value and
     * easing match.
     */
    class a<T>(value: Float?) {
        @JvmField
        val a: T = value as T

        @JvmField
        val b: z = A.b

        override fun equals(other: Any?): Boolean {
            return (other is I.a<*> && other.a == a && other.b == b)
        }

        override fun hashCode(): Int {
            return (a?.hashCode() ?: 0) * 31 + b.hashCode()
        }
    }

    class b<T> {
        /**
         * Duration defaults to 300 until the builder sets it.
         */
        @JvmField
        var a: Int = 300

        @JvmField
        val b = LinkedHashMap<Int, I.a<T>>()

        /** Sets a value to be held at a given time. */
        fun a(timeStamp: Int, value: Float?) {
            // A repeated timestamp replaces the earlier keyframe but keeps its original position
            // in the map.
            b[timeStamp] = I.a(value)
        }

        override fun equals(other: Any?): Boolean {
            return other is I.b<*> &&
                    a == other.a &&
                    b == other.b
        }

        override fun hashCode(): Int {
            // 961 is 31 squared, so the duration weighs in ahead of the map hash.
            return a * 961 + b.hashCode()
        }
    }
}
