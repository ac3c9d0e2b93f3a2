package com.valmerix.callback

import android.os.Handler

/**
 * Object the document viewer registers with its web view as the "HtmlViewer" JavaScript
 * interface, with the handler of the viewer's thread and the viewer itself as listener.
 */
class HtmlViewerBridge {
    var handler: Handler? = null
    var listener: Any? = null
}
