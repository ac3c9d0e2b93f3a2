package androidx.compose.ui.text.intl

import android.os.Handler

/** Hands a task to a handler's thread. */
object TaskUtils {
    @JvmStatic
    fun post(handler: Handler, task: Runnable): Boolean = handler.post(task)
}
