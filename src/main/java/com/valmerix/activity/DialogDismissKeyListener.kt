/*
 * A key listener that dismisses the bottom sheet passed to its constructor when Back is pressed.
 */
package com.valmerix.activity

import android.content.DialogInterface
import android.view.KeyEvent
import com.google.android.material.bottomsheet.BottomSheetDialog

class DialogDismissKeyListener(
    private val dialog: BottomSheetDialog
) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dialog.dismiss()
        }
        // Returns true for every key, so all keys, not only Back, count as handled.
        return true
    }

}
