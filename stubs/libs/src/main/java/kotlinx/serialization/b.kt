// Stand-in: KSerializer (minified name b in the served library kotlinx.serialization, over its real API)
package kotlinx.serialization

/** KSerializer. */
typealias b<T> = KSerializer<T>
