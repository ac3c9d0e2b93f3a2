package com.valmerix.util

import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Files the app writes: images it captures or crops, and the folders of content it shares.
 */
class FileUtils(val context: Context? = null) {

    /** A new, empty image file in the folder, named by the time it was made. */
    fun createImageFile(directory: File): File {
        if (!directory.exists()) {
            directory.mkdirs()
        }
        val stamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        return File.createTempFile("IMG_${stamp}_", ".jpg", directory)
    }

    /** The folder of that name in the app's download folder, made when missing. */
    fun getRootPath(folderName: String): String {
        val base = context?.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
            ?: Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val folder = File(base, folderName)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        return folder.absolutePath
    }

    companion object {
        @JvmField
        var instance: FileUtils? = null

        @JvmStatic
        fun getPath(context: Context, uri: Uri?): String? = com.valmerix.util.MediaPathUtil.getPath(context, uri)
    }
}
