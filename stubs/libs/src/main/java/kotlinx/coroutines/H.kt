package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

/** Coroutine scopes. */
object H {
    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
