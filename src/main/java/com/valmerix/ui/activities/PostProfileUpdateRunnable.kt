package com.valmerix.ui.activities

import com.valmerix.R
import com.valmerix.databinding.EditProfileBinding

/** Half a second after a saved profile: the update button goes back to its resting state. */
class PostProfileUpdateRunnable(private val animated: Boolean, private val activity: EditProfileActivityKot) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return
        LabelColorRunnable(animated, activity).run()
        (activity.binding as EditProfileBinding).tvUpdate.setText(R.string.update)
    }
}
