// Stand-in: BuildersKt (minified name f in the served library kotlinx.coroutines, over its real API)
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Coroutine builders. */
object f {
    /** Launches the block in the scope; a null context or start takes the default. */
    @JvmStatic
    fun c(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}
