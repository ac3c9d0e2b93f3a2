// Stand-in: AppLinkData's deferred app links (minified name b in the served library Facebook SDK, over its real API)
package com.facebook.applinks

import android.content.Context

/** Deferred app links. */
object b {
    @JvmStatic
    fun c(context: Context, handler: (AppLinkData?) -> Unit) {
        AppLinkData.fetchDeferredAppLinkData(context) { handler(it) }
    }
}
