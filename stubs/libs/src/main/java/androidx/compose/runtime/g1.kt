// Stand-in: State (minified name g1 in the served library Compose runtime, over its real API)
package androidx.compose.runtime

/** A state holder. */
typealias g1<T> = State<T>
