/*
 * When constructed with visible set to true, run resets the update button to its update label and
 * blue_white colour and hides it. When visible is false, run does nothing.
 */
package com.valmerix.ui.activities

import com.valmerix.R
import android.view.View
import androidx.core.content.ContextCompat

class LabelColorRunnable(private val visible: Boolean, private val activity: EditProfileActivityKot) : Runnable {
    override fun run() {
        if (visible) {
            activity.binding.updateButton.setText(R.string.update)
            activity.binding.updateButton.visibility = View.GONE
            activity.binding.updateButton.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.blue_white
                )
            )
        }
    }
}
