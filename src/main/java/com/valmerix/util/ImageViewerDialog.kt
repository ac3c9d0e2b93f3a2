package com.valmerix.util

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView

/**
 * Full-screen dialog showing one image, with its image view and close button as the caller finds
 * them in its layout.
 */
class ImageViewerDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    var imageView: ImageView? = null
    var closeButton: View? = null
}
