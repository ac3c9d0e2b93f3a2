package com.valmerix.fragment

import com.valmerix.commondialog.SimpleDialogHelper

// Dummy class for callbacks
class ClosableDialogCallback : SimpleDialogHelper.OnConfirmListener {
    /**
     * Does nothing on confirm, so the dialog just closes with no further action.
     */
    override fun onConfirm() {
        // Default empty implementation
    }
}
