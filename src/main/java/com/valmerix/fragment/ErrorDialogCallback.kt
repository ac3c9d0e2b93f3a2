package com.valmerix.fragment

import com.valmerix.commondialog.SimpleDialogHelper

/** OK on the result screen's error message; the dialog closes itself. */
class ErrorDialogCallback : SimpleDialogHelper.OnConfirmListener {
    override fun onConfirm() {}
}
