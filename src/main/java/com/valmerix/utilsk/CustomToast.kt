package com.valmerix.utilsk

import android.content.Context
import android.widget.Toast

/**
 * A short message at the bottom of the screen.
 */
object CustomToast {
    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
