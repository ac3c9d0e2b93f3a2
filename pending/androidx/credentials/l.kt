package androidx.credentials

import android.content.Context

/**
 * Singleton factory whose a(context) builds and returns a new n on every call.
 */
object l {
    @JvmField
    val a = 0

    @JvmStatic
    fun a(context: Context): n {
        return n()
    }
}
