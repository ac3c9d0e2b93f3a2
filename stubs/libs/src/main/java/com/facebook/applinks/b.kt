package com.facebook.applinks

import android.content.Context

/** Deferred app links. */
object b {
    @JvmStatic
    fun c(context: Context, handler: (AppLinkData?) -> Unit) {
        AppLinkData.fetchDeferredAppLinkData(context) { handler(it) }
    }
}
