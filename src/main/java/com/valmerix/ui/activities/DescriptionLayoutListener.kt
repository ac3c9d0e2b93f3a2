/*
 * Sizes the profile description once it has been laid out. When the activity's first-run flag is
 * set, it reads the rendered line count and picks one of two handlings for the see-more control:
 * one for descriptions longer than three lines and one for the rest.
 */
package com.valmerix.ui.activities

import android.util.Log
import android.view.ViewTreeObserver
import androidx.appcompat.widget.P
import androidx.work.impl.K
import com.valmerix.databinding.NewCompProfileBinding

class DescriptionLayoutListener(private val activity: NewCompProfileActivity) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // The global layout callback fires on every layout pass, and clearing the flag first keeps
        // this check from repeating.
        if (activity.isFirstRun) {
            activity.isFirstRun = false
            Log.d("NewCompProfileActivity", "setProfileData: ....$" + (activity.binding as NewCompProfileBinding).tvDescription.getLineCount())
            // The line count is only known after layout, which is why the check runs here. Four or
            // more lines take this branch, and three or fewer take the else.
            if ((activity.binding as NewCompProfileBinding).tvDescription.getLineCount() > 3) {
                K.H((activity.binding as NewCompProfileBinding).tvSeeMore)
                Log.d("NewCompProfileActivity", "onGlobalLayout: ,,,,,>3")
                P.l((activity.binding as NewCompProfileBinding).tvDescription, "maxLines", intArrayOf(3), 0L)
            } else {
                K.z((activity.binding as NewCompProfileBinding).tvSeeMore)
                Log.d("NewCompProfileActivity", "onGlobalLayout: ----else")
            }
        }
    }
}
