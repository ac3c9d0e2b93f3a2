package com.valmerix.fragment

import com.valmerix.commondialog.DoubleButtonDialogHelper

/** The two-button dialog's answer as the learn tab names it: positive is the primary button. */
interface CallBackInterface : DoubleButtonDialogHelper.DialogActionListener {
    fun onPositiveButtonCalled()

    fun onNegativeButtonCalled()

    override fun onPrimaryClick() = onPositiveButtonCalled()

    override fun onSecondaryClick() = onNegativeButtonCalled()
}
