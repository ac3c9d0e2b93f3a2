package com.android.wonderslate.appinapp

import com.google.android.play.core.assetpacks.O
import com.google.android.play.core.assetpacks.W
import com.google.android.play.core.assetpacks.internal.h
import com.google.android.play.core.assetpacks.internal.i
import com.google.android.play.core.assetpacks.u0
import com.google.android.play.core.assetpacks.y
import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer

class PolymorphicSerializerRegistry :
    i {
    @JvmField
    var contextualSerializers: Any? = null

    @JvmField
    var primaryProvider: Any? = null

    @JvmField
    var secondaryProvider: Any? = null

    @JvmField
    var polymorphicSerializers: Any? = null

    @JvmField
    var defaultPolymorphicProviders: Any? = null

    companion object {
        @JvmField
        var INSTANCE: PolymorphicSerializerRegistry? = null

        /** The e-book store settings the store screen hands to its page. */
        @JvmField
        var instance: PolymorphicSerializerRegistry? = null
    }

    /**
     * Returns null when no provider is registered for kClass, or when the provider's result is not
     * a KSerializer.
     */
    fun findContextualSerializer(
        kClass: KClass<*>?,
        typeArgumentsSerializers: List<KSerializer<*>>
    ): KSerializer<*>? {
        // Throws ClassCastException if contextualSerializers does not hold a Map here.
        val provider = (contextualSerializers as Map<*, *>)[kClass] as kotlinx.serialization.modules.a?
        return provider?.a(typeArgumentsSerializers) as? KSerializer<*>
    }

    // Builds the asset-pack object from the providers held in the fields
    override fun b(): Any {
        // The same fields are cast to Map in the lookup methods and to i here, so one instance can
        // serve only one of these roles.
        return O(
            (contextualSerializers as i).b() as y,
            h(androidx.appcompat.app.m(primaryProvider as i)),
            h(androidx.appcompat.app.m(secondaryProvider as i)),
            (polymorphicSerializers as i).b() as W,
            (defaultPolymorphicProviders as i).b() as u0
        )
    }

    /**
     * Looks up by base class first, then by the string. A null string is used as a key too. When
     * both lookups miss, the default provider for the base class gets the string. The result is
     * null if no default is registered.
     */
    fun findPolymorphicDecoder(baseClass: KClass<*>, string: String?): DeserializationStrategy<*>? {
        val serializers = (polymorphicSerializers as Map<*, *>)[baseClass] as Map<*, *>?
        val serialDesc = serializers?.get(string) as KSerializer<*>?
        if (serialDesc != null) {
            return serialDesc
        }
        // Fall back to the default provider registered for the base class
        val defaultProvider = (defaultPolymorphicProviders as Map<*, *>)[baseClass] as? (String?) -> Any?
        return defaultProvider?.invoke(string) as DeserializationStrategy<*>?
    }

    @JvmField var userName: Any? = null
    @JvmField var userMobile: Any? = null
    @JvmField var userEmail: Any? = null
    @JvmField var siteId: Any? = null
    @JvmField var secret: Any? = null
}
