package kotlinx.serialization

/** KSerializer. */
typealias b<T> = KSerializer<T>
