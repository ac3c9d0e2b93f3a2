package com.valmerix.fragment

import com.valmerix.commondialog.SimpleDialogHelper

/** OK on the message that a result could not be shared; the dialog closes itself. */
class ShareErrorCallback : SimpleDialogHelper.OnConfirmListener {
    override fun onConfirm() {}
}
