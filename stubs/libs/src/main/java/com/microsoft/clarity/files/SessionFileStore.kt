// Stand-in: Microsoft Clarity's session metadata file store under the short names its callers use (Clarity is not served)
package com.microsoft.clarity.files

/**
 * The file store Clarity keeps session metadata in, under the short names its callers use:
 * [b] gives the path of a session's file, [f] reads a stored file, [d] writes one.
 */
interface SessionFileStore {
    fun b(sessionId: String): String

    fun f(name: String): String

    fun d(name: String, content: String, mode: c)
}
