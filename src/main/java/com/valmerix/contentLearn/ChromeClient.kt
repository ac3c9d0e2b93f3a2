package com.valmerix.contentLearn

import android.webkit.WebChromeClient

/** The document web view's chrome client; the page needs no dialogs, windows or progress. */
class ChromeClient : WebChromeClient()
