package com.valmerix.fragment

import com.valmerix.commondialog.SimpleDialogHelper

// Dummy class for callbacks
class NoOpDialogCallback : SimpleDialogHelper.OnConfirmListener {
    /**
     * Intentionally empty, used where a confirm listener is required but no follow-up is wanted.
     */
    override fun onConfirm() {
        // Default empty implementation
    }
}
