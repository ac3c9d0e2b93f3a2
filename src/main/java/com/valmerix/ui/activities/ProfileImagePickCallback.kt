/*
 * A dialog listener whose primary button does nothing and whose secondary button turns the chosen
 * image URI into a file for the activity.
 */
package com.valmerix.ui.activities

import com.valmerix.commondialog.DoubleButtonDialogHelper
import com.valmerix.util.MediaPathUtil
import java.io.File

class ProfileImagePickCallback(private val activity: EditProfileActivityKot) : DoubleButtonDialogHelper.DialogActionListener {
    override fun onPrimaryClick() {
    }

    override fun onSecondaryClick() {
        // A picked URI wins over the temp URI. If neither is set, nothing happens. A path that
        // cannot be resolved passes null to the activity.
        if (activity.pickedUri != null) {
            val filePath = MediaPathUtil.getPath(activity, activity.pickedUri!!)
            activity.onImageFileReady(filePath?.let { File(it) })
        } else if (activity.tempUri != null) {
            val filePath = MediaPathUtil.getPath(activity, activity.tempUri!!)
            activity.onImageFileReady(filePath?.let { File(it) })
        }
    }
}
