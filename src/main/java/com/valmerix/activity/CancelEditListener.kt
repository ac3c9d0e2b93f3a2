package com.valmerix.activity

import android.content.DialogInterface

/** "Cancel" of the edit-your-post dialog: closes it and leaves the post as it was. */
class CancelEditListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
