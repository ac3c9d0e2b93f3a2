package com.valmerix.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import java.io.File
import java.util.concurrent.Executors

/**
 * Shrinks images before they are uploaded: each file is scaled to fit [maxWidth] x [maxHeight]
 * and saved as JPEG at [quality] in the cache. [CompressTask] does it off the main thread and
 * hands the results to [listener] on the main thread.
 */
class ImageCompressor(private val context: Context) {
    var maxWidth = 1280f
    var maxHeight = 1280f
    var quality = 80
    val files: MutableList<File> = ArrayList()
    var listener: FilePicker.FilePickListener? = null

    inner class CompressTask {
        fun execute(vararg sources: File) {
            val main = Handler(Looper.getMainLooper())
            Executors.newSingleThreadExecutor().execute {
                try {
                    val out = ArrayList<File>()
                    for (source in sources) {
                        out.add(compress(source))
                    }
                    main.post { listener?.onFilesSelected(out) }
                } catch (e: Exception) {
                    main.post { listener?.onError(e.message ?: "Could not prepare the image") }
                }
            }
        }
    }

    private fun compress(source: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(source.absolutePath, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw IllegalArgumentException("Not an image: " + source.name)
        }
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= maxWidth || bounds.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2
        }
        val decoded = BitmapFactory.decodeFile(source.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IllegalArgumentException("Not an image: " + source.name)
        val scale = minOf(1f, maxWidth / decoded.width, maxHeight / decoded.height)
        val scaled = if (scale < 1f) {
            Bitmap.createScaledBitmap(decoded, (decoded.width * scale).toInt(), (decoded.height * scale).toInt(), true)
        } else {
            decoded
        }
        val target = File(context.cacheDir, "compressed_" + System.currentTimeMillis() + "_" + source.nameWithoutExtension + ".jpg")
        target.outputStream().use { scaled.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        if (scaled !== decoded) {
            scaled.recycle()
        }
        decoded.recycle()
        return target
    }
}
