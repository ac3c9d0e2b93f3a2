// Stand-in: Applier (minified name d in the served library Compose runtime, over its real API)
package androidx.compose.runtime

/** The applier a composer builds its tree with. */
typealias d = Applier<*>
