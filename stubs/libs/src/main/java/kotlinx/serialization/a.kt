package kotlinx.serialization

/** DeserializationStrategy. */
typealias a<T> = DeserializationStrategy<T>
