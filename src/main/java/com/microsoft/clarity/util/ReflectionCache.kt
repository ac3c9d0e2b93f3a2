package com.microsoft.clarity.util

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.HashMap

/**
 * A generic cache for reflection results (Methods and Fields).
 */
internal object ReflectionCache {
    /**
     * Entries are plain HashMaps with no locking, so concurrent lookups can race.
     */
    val classCache = HashMap<String, Class<*>?>()
    val methodCache = HashMap<Pair<String, String>, Method?>()
    val fieldCache = HashMap<Pair<String, String>, Field?>()

    /**
     * Finds a method using the cache.
     * @param className The name of the class containing the method.
     * @param methodName The name of the method to find.
     * @param parameterTypes The parameter types of the method, used for overload resolution.
     * @return The `Method` object, or null if not found.
     */
    internal object MethodLookup {
        fun findMethod(className: String, methodName: String, vararg parameterTypes: Class<*>): Method? {
            return try {
                val key = Pair(className, methodName + parameterTypes.joinToString(",", "(", ")") { it.name })
                // A null entry means "not cached yet", so a failed lookup is retried on every
                // call.
                if (methodCache[key] == null) {
                    if (classCache[className] == null) {
                        classCache[className] = Class.forName(className)
                    }
                    // The key includes parameterTypes, so each overload is cached separately.
                    methodCache[key] = classCache[className]?.getDeclaredMethod(methodName, *parameterTypes)?.apply {
                        this.isAccessible = true
                    }
                }
                methodCache[key]
            } catch (e: Exception) {
                // Any lookup failure, including a missing class or method, yields null.
                null
            }
        }
    }
}
