/*
 * Abstract base whose integer tag a_4 picks what F decodes from an i input: a Vertices through D
 * or an Image through E. It answers every indexed element read, which carries a descriptor and an
 * index, by calling the matching parameterless reader that a subclass supplies, so values are
 * consumed purely in call order. The long and nested-value reads instead cast this to l, so they
 * work only when the concrete subclass is also an l. G recovers the first type argument from the
 * runtime class's generic parent.
 */
package androidx.arch.core.executor

import android.graphics.Typeface
import androidx.compose.foundation.s
import com.microsoft.clarity.codec.e
import com.microsoft.clarity.codec.i
import com.microsoft.clarity.models.display.common.Vertices
import com.microsoft.clarity.models.display.images.Image
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.J
import kotlinx.serialization.internal.Y
import kotlinx.serialization.json.internal.l

abstract class d(@JvmField val a_4: Int) : e, kotlinx.serialization.encoding.b, kotlinx.serialization.encoding.a {

    override fun F(input: i): Any {
        // Only tag 11 takes the Vertices path; every other value, including zero and negatives,
        // goes to E.
        return when (a_4) {
            11 -> D(input)
            else -> E(input)
        }
    }

    fun G(): Type {
        // This is the declared parent of the runtime subclass, so it is a ParameterizedType only
        // when that subclass extends a generic parent with its type arguments written out; a class
        // extending this non-generic class directly gets a plain Class.
        val superClass = javaClass.genericSuperclass
        s.q(superClass is ParameterizedType, "%s isn't parameterized", superClass)
        // Index 0 picks the first argument, e.g. String for a parent written Base<String, Int>; a
        // non-parameterized parent that reaches this cast throws ClassCastException.
        return (superClass as ParameterizedType).getActualTypeArguments()[0]
    }

    /**
     * The descriptor and index are ignored here and in every indexed read below, so elements must
     * be read in the order the subclass produces them.
     */
    override fun a(descriptor: Y, index: Int): Short {
        return A()
    }

    override fun c(descriptor: Y, index: Int): Float {
        return B()
    }

    override fun e(descriptor: Y, index: Int): Char {
        return f()
    }

    override fun g(descriptor: Y, index: Int): Byte {
        return z()
    }

    override fun i(descriptor: Y, index: Int): Boolean {
        return d()
    }

    override fun j(descriptor: Y, index: Int): Int {
        return l()
    }

    override fun <T> n(
        descriptor: kotlinx.serialization.descriptors.e,
        index: Int,
        deserializer: kotlinx.serialization.a<T>,
        previousValue: T?
    ): T {
        // The descriptor, index and previousValue are not used; the cast throws ClassCastException
        // when the subclass is not an l.
        return J.m(this as l, deserializer)
    }

    override fun p(descriptor: Y, index: Int): Long {
        // Unlike the other primitive reads, this bypasses the abstract readers and goes through
        // the d field of the l view.
        return (this as l).d.i()
    }

    override fun s(descriptor: kotlinx.serialization.descriptors.e, index: Int): String {
        return o()
    }

    override fun x(descriptor: Y, index: Int): Double {
        return C()
    }

    abstract override fun A(): Short

    abstract override fun B(): Float

    abstract override fun C(): Double

    abstract fun D(input: i): Vertices

    abstract fun E(input: i): Image

    abstract override fun d(): Boolean

    abstract override fun f(): Char

    abstract override fun l(): Int

    abstract override fun o(): String

    abstract override fun z(): Byte

    abstract fun K(flag: Int)

    abstract fun L(typeface: Typeface, imgSizeChanged: Boolean)

    abstract fun J(value: Any): Float

    abstract fun M(data: Any, scale: Float)

    abstract fun H(modifier: androidx.compose.ui.modifier.c): Boolean

    abstract fun I(modifier: androidx.compose.ui.modifier.i): Any?
}
