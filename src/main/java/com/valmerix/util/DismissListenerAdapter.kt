package com.valmerix.util

import android.content.DialogInterface
import com.valmerix.callback.ItemClickCallback

/**
 * Reports a dismissal as a click on position 0 with no item.
 */
class DismissListenerAdapter(private val callback: ItemClickCallback) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // Trigger callback when the dialog is dismissed
        callback.onItemClick(0, null)
    }
}
