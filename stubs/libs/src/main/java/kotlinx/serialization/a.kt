// Stand-in: DeserializationStrategy (minified name a in the served library kotlinx.serialization, over its real API)
package kotlinx.serialization

/** DeserializationStrategy. */
typealias a<T> = DeserializationStrategy<T>
