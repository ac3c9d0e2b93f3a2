// Stand-in: CoroutineScopeKt (minified name H in the served library kotlinx.coroutines, over its real API)
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

/** Coroutine scopes. */
object H {
    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
