// Stand-in: ContextualProvider (minified name a in the served library kotlinx.serialization, over its real API)
package kotlinx.serialization.modules

import kotlinx.serialization.KSerializer

/** ContextualProvider: the serializer of a class, given the serializers of its type arguments. */
interface a {
    fun a(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>
}
