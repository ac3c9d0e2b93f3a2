/*
 * A no-argument action whose behavior is fixed by kind, which only the public constructors set.
 * Kind 0 runs the node's cache-building block against the density scope, and kind 1 posts a
 * WebViewTask for the web view on the tracker's handler. The webView field holds either the view
 * or the scope.
 */
package androidx.compose.ui.draw

import android.webkit.WebView
import androidx.compose.ui.text.intl.TaskUtils
import com.microsoft.clarity.webview.WebViewTask
import com.microsoft.clarity.webview.WebViewTracker

class DrawCallbackAction private constructor(
    val kind: Int,
    val target: Any?,
    val webView: Any?
) : () -> Unit {

    /** Posts a task for [view] through the tracker's handler. */
    constructor(view: WebView?, tracker: WebViewTracker?) : this(kind = 1, target = tracker, webView = view)

    /** Runs the node's cache-building block on [scope]. */
    constructor(node: CacheDrawModifierNodeImpl?, scope: DrawDensityScope?) : this(kind = 0, target = node, webView = scope)

    override operator fun invoke() {
        when (kind) {
            0 -> (target as CacheDrawModifierNodeImpl).block.invoke(webView as DrawDensityScope)
            else -> TaskUtils.post((target as WebViewTracker).handler, WebViewTask(webView as WebView?))
        }
    }
}
