package com.valmerix.util

import android.content.Intent
import android.view.View
import com.valmerix.activity.MySavedListActivity

/**
 * Kind 0: "View" on the saved-to-list message opens the saved list. Kind 1: "Cancel" in the
 * feedback sheet closes it.
 */
class DismissClickListener(private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> AppDialogs.appContext.startActivity(Intent(AppDialogs.appContext, MySavedListActivity::class.java))
            else -> RatingFeedbackHelper.bottomSheetDialog?.dismiss()
        }
    }
}
