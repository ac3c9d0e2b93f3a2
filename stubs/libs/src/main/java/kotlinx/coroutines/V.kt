// Stand-in: Dispatchers (minified name V in the served library kotlinx.coroutines, over its real API)
package kotlinx.coroutines

/** Dispatchers: a is the main thread, c and c_3 the I/O pool. */
object V {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Main

    @JvmField
    val c: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val c_3: CoroutineDispatcher = Dispatchers.IO
}
