package com.valmerix.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

/**
 * The file behind a picked or captured image's Uri. A file Uri is its path; a content Uri is the
 * media store's path when it gives one, and otherwise its content copied into the cache.
 */
class MediaPathUtil {
    companion object {
        @JvmStatic
        fun getPath(context: Context, uri: Uri?): String? {
            if (uri == null) {
                return null
            }
            if (ContentResolver.SCHEME_FILE == uri.scheme) {
                return uri.path
            }
            if (ContentResolver.SCHEME_CONTENT != uri.scheme) {
                return null
            }
            try {
                context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                    val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (column >= 0 && cursor.moveToFirst()) {
                        val path = cursor.getString(column)
                        if (!path.isNullOrEmpty() && File(path).canRead()) {
                            return path
                        }
                    }
                }
            } catch (e: RuntimeException) {
                // Providers without a data column answer with an exception; the copy below serves.
            }
            return copyToCache(context, uri)
        }

        private fun copyToCache(context: Context, uri: Uri): String? {
            var name = "picked_" + System.currentTimeMillis()
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    name = File(cursor.getString(0)).name
                }
            }
            val target = File(context.cacheDir, name)
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> target.outputStream().use { source.copyTo(it) } }
            return target.absolutePath
        }
    }
}
