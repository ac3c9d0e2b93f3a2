/*
 * Compresses the bitmap to JPEG at quality 80 and writes it to imageFile when the runnable runs,
 * so the caller chooses the thread. Every mode value leads to the same write.
 */
package com.valmerix.Course

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

class BitmapSaveRunnable(val imageFile: File, val bitmap: Bitmap, val mode: Int) : Runnable {

    override fun run() {

        when (mode) {

            0 -> {
                var defaultIndex = CourseActivity.defaultIndex
                try {
                    // An existing file is overwritten. Any write error is logged, and the stream
                    // is closed in every case.
                    FileOutputStream(imageFile).use { out ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
                        out.flush()
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            else -> {

                try {
                    // As in mode 0, a failure is only printed, so a file may be left partly
                    // written and the caller is not told.
                    FileOutputStream(imageFile).use { out ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
                        out.flush()
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }
}
