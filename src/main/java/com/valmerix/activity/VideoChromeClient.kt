package com.valmerix.activity

import android.graphics.Bitmap
import android.webkit.WebChromeClient

/** The video web view's chrome client: no grey default poster is drawn before the video starts. */
class VideoChromeClient : WebChromeClient() {
    override fun getDefaultVideoPoster(): Bitmap? = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
}
