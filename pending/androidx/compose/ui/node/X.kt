@file:JvmName("X")

package androidx.compose.ui.node

import androidx.compose.ui.g

/** Sentinel node placed at the head of a node chain. */
@JvmField
val a: g.c =
    object : g.c() {
        override fun toString(): String = "<Head>"
    }.apply {
        d_3 = -1
    }

/**
 * Compares two [g.b] instances and returns whether they are the same or if their types are
 * compatible for reuse in the node chain.
 *
 * - Returns 2 if the two elements are equal.
 * - Returns 1 if the elements are of compatible types (same class or ForceUpdateElement with same wrapped type).
 * - Returns 0 if the elements are incompatible and cannot be reused.
 */
fun a(
    prev: g.b,
    next: g.b,
): Int =
    when {
        // Equality is checked first, so an equal element of the same class yields 2, not 1.
        prev == next -> 2
        prev::class == next::class -> 1
        // A ForceUpdateElement matches by its wrapped element's class, not by its own.
        prev is ForceUpdateElement &&
            prev.a::class == next::class -> 1
        else -> 0
    }
