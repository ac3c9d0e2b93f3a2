/*
 * Watches the external images MediaStore for changes. On each change it captures the activity's
 * own window as a bitmap, saves it as a JPEG in the external cache, and opens a share chooser for
 * it. startScreenshotDetection launches a main-thread coroutine that collects a channelFlow backed
 * by a ContentObserver. Cancelling shareJob ends that collection, which closes the flow and
 * unregisters the observer. shareImage cancels the job after a successful share, so detection has
 * to be started again before the next capture is shared.
 */
package com.valmerix.util

import android.app.Activity
import android.content.Intent
import android.database.ContentObserver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.valmerix.Course.BitmapSaveRunnable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.lang.ref.WeakReference

class ScreenshotDetectionDelegate(val activity: Activity, listener: ScreenshotListener) {

    interface ScreenshotListener {
        /** A new screenshot was saved at the path. */
        fun onScreenCaptured(path: String?) {}

        /** The screen's content changed: the delegate is given its ids again. */
        fun updateScreenParams() {}
    }

    /**
     * Checked before every capture, and used to register and unregister the content observer.
     */
    val activityRef = WeakReference(activity)

    var shareJob: Job? = null
    var shareText: String? = null

    fun startScreenshotDetection() {
        // This scope is not tied to the activity lifecycle, so collection runs until shareJob is
        // cancelled by shareImage or stopScreenshotDetection.
        shareJob = CoroutineScope(Dispatchers.Main).launch {
            getScreenShotContentChangesObservable().collect {
                if (activityRef.get() != null) {
                    (activity as? AppCompatActivity)?.lifecycleScope?.launch {
                        try {
                            val rootView = activity.window.decorView.rootView
                            Log.d("activityName2", "" + activity.localClassName)
                            // The drawing cache is enabled only long enough for
                            // Bitmap.createBitmap to copy it, and is disabled once the copy has
                            // been processed.
                            rootView.isDrawingCacheEnabled = true
                            val bitmap = Bitmap.createBitmap(rootView.getDrawingCache())
                            val processedBitmap = CommonUtil.processBitmap(bitmap)
                            rootView.isDrawingCacheEnabled = false
                            // The file name is fixed, so each capture overwrites the previous
                            // screenshot.
                            val screenshotFile = File(activity.externalCacheDir, "screenshot.jpeg")
                            // The file is written on the IO dispatcher and is complete before the
                            // URI below is built and shared.
                            withContext(Dispatchers.IO) { BitmapSaveRunnable(screenshotFile, processedBitmap, 1).run() }
                            val uri = Uri.fromFile(screenshotFile)
                            // If the file URI cannot be resolved to a filesystem path, nothing is
                            // shared for this change.
                            val actualimagepath = MediaPathUtil.getPath(activity, uri)
                            if (actualimagepath != null) {
                                val newfile = File(actualimagepath)
                                // The authority must match a FileProvider declared for the app;
                                // otherwise getUriForFile throws, and the catch below swallows the
                                // error.
                                val photouri = FileProvider.getUriForFile(
                                    activity,
                                    "${activity.applicationContext.packageName}.provider",
                                    newfile
                                )
                                Log.v("photouri", photouri.toString())
                                shareImage(0, photouri)
                            }
                        } catch (e: Throwable) {
                            // Any failure while capturing, saving or sharing is printed and only
                            // that change is skipped; the flow keeps being collected.
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }




    /**
     * appNo 1 and 2 limit the intent to one package each; any other value leaves the target open.
     */
    private fun shareImage(appNo: Int, photouri: Uri) {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND

            if (appNo == 1) {
                setPackage("com.whatsapp")
            }
            if (appNo == 2) {
                setPackage("com.facebook.katana")
            }

            putExtra(Intent.EXTRA_TEXT, shareText)
            putExtra(Intent.EXTRA_STREAM, photouri)
            type = "image/*"
            // Without this grant the receiving app could not read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        val chooser = Intent.createChooser(shareIntent, "Share using....")
        activity.startActivity(chooser)

        // Stops collection after the first share, which closes the flow and unregisters the
        // observer.
        shareJob?.cancel()
    }

    /**
     * Changes arrive on the main looper. trySend never suspends, so a change is dropped when the
     * channel buffer is full, and callbacks with a null URI are ignored. The true flag also
     * reports changes to descendant URIs.
     */
    private fun getScreenShotContentChangesObservable() = channelFlow<Uri> {
        val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                uri?.let {
                    trySend(it)
                }
            }
        }
        activityRef.get()?.contentResolver?.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer
        )
        // Keeps the flow open until the collector is cancelled, then removes the observer.
        awaitClose {
            activityRef.get()?.contentResolver?.unregisterContentObserver(observer)
        }
    }

    /** The running screenshot detection, under the name the viewers stop it by. */
    val detectionJob: Job?
        get() = shareJob

    /** The content and course the screenshots are of. */
    private var contentId: String? = null
    private var courseID: String? = null

    fun setContentId(id: Any?) {
        // Any id type is stored through toString; a null id stores null.
        contentId = id?.toString()
    }

    fun setCourseID(id: String?) {
        courseID = id
    }

    /** Stops listening for screenshots until started again. */
    fun stopScreenshotDetection() {
        // Does nothing if detection was never started.
        shareJob?.cancel()
    }
}
