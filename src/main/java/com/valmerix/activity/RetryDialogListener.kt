/*
 * Retry handler for the test-list error dialog. The secondary button reloads the unattempted tests
 * with the same request parameter, and the primary button does nothing.
 */
package com.valmerix.activity

import com.valmerix.commondialog.DoubleButtonDialogHelper

class RetryDialogListener(private val headerActivity: HeaderSingleViewActivity, private val requestParam: String) :
    DoubleButtonDialogHelper.DialogActionListener {
    override fun onPrimaryClick() {

    }

    override fun onSecondaryClick() {
        headerActivity.loadUnattemptedTests(requestParam)
    }
}
