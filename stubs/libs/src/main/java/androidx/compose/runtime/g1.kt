package androidx.compose.runtime

/** A state holder. */
typealias g1<T> = State<T>
