package kotlinx.serialization.modules

import kotlinx.serialization.KSerializer

/** ContextualProvider: the serializer of a class, given the serializers of its type arguments. */
interface a {
    fun a(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>
}
