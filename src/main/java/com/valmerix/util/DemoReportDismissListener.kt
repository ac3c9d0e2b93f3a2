/*
 * Marks the demo report as seen in the "show_demo" preferences when a dialog is dismissed, then
 * opens the demo report for that activity with the given title and flag.
 */
package com.valmerix.util

import android.app.Activity
import android.content.Context
import android.content.DialogInterface

class DemoReportDismissListener(
    private val activity: Activity,
    private val title: String,
    private val reportFlag: Boolean
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        val prefs = activity.getSharedPreferences("show_demo", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("demo_report", true).apply()
        CommonUtil.showDemoReport(activity, title, reportFlag)
    }
}
