/*
 * Dismisses the bottom sheet on click; kind 0 stops there, and any other kind also opens
 * MySavedListActivity using the context held in AppDialogs.appContext.
 */
package com.valmerix.Course

import android.content.Intent
import android.view.View

import com.valmerix.activity.MySavedListActivity
import com.valmerix.util.AppDialogs
import com.google.android.material.bottomsheet.BottomSheetDialog

class SavedListNavigateListener(val dialog: BottomSheetDialog, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        with (dialog) {
            when (kind) {
                0 -> dismiss()
                else -> {
                    dismiss()
                    AppDialogs.appContext.startActivity(Intent(AppDialogs.appContext, MySavedListActivity::class.java))
                }
            }

        }
    }
}
