/*
 * Dialog button listener: kind 0 dismisses the clicked dialog and finishes the AIAActivity, and
 * any other kind dismisses the edit-profile screen's own alert dialog. The activity must match
 * kind, or the cast throws.
 */
package com.android.wonderslate.appinapp.views

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import com.valmerix.ui.activities.EditProfileActivityKot

class DialogDismissListener(
    @JvmField val activity: AppCompatActivity,
    @JvmField val kind: Int // 0 = AIAActivity, anything else = EditProfileActivityKot
) : DialogInterface.OnClickListener {


    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val aiaActivity = activity as AIAActivity
                dialog.dismiss()
                aiaActivity.finish()
            }

            else -> {
                val editProfileActivity = activity as EditProfileActivityKot
                // Closes the activity's stored alertDialog rather than the dialog passed in, and
                // does nothing when it is null.
                editProfileActivity.alertDialog?.dismiss()
            }
        }
    }
}
