package com.valmerix.ui.activities

import android.view.View
import androidx.core.content.ContextCompat
import com.valmerix.ColorRes
import com.valmerix.StringRes

class LabelColorRunnable(private val visible: Boolean, private val activity: EditProfileActivityKot) : Runnable {
    override fun run() {
        // Does nothing when visible is false; when true, the button is hidden even though its text
        // and color are set.
        if (visible) {
            activity.binding.updateButton.setText(StringRes.update)
            activity.binding.updateButton.visibility = View.GONE
            activity.binding.updateButton.setTextColor(
                ContextCompat.getColor(
                    activity,
                    ColorRes.blue_white
                )
            )
        }
    }
}
