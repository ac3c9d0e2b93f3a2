package com.valmerix.fragment

import com.valmerix.commondialog.DoubleButtonDialogHelper

/**
 * Dialog callback that fetches the unattempted test on the secondary action.
 */
class DialogCallbackAdapter(
    private val fragment: LearnFragmentNew,
    private val query: String
) : DoubleButtonDialogHelper.DialogActionListener {
    override fun onPrimaryClick() {
        // Primary button click
    }

    /**
     * Only the secondary button does anything; the primary click is intentionally empty.
     */
    override fun onSecondaryClick() {
        fragment.fetchUnattemptedTest(query)
    }
}
