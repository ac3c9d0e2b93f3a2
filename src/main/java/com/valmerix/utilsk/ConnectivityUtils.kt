@file:JvmName("ConnectivityUtilsKt")

package com.valmerix.utilsk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.valmerix.activity.WebViewActivity
import com.valmerix.ui.FlashCardActivityNew

/**
 * Opening a flash card set (content type "f") by its content id, with the course it belongs to.
 */
fun openFlashcard(context: Context, contentId: String?, courseId: String?) {
    val intent = Intent(context, FlashCardActivityNew::class.java)
    intent.putExtra("content_ID", contentId)
    intent.putExtra("content_TYPE", "f")
    intent.putExtra("courseId", courseId)
    intent.putExtra("baseCourseId", courseId)
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}

/** A flash card set given as (content id, course id). */
fun b(context: Context, contentId: String?, courseId: String?) = openFlashcard(context, contentId, courseId)

/** A flash card set by its content id; its address is not needed to open it. */
fun openDocument(context: Context, contentId: String?, url: String?) = openFlashcard(context, contentId, null)

/**
 * A file-type content known only by its address: a flash card set when the address names the
 * content id (its last path segment, or a "conId" or "id" parameter), otherwise the page itself.
 */
fun openContentFile(activity: Activity, type: String?, url: String?) {
    if (url.isNullOrEmpty()) return
    val uri = Uri.parse(url)
    val id = (uri.getQueryParameter("conId") ?: uri.getQueryParameter("id") ?: uri.lastPathSegment)
        ?.takeIf { it.isNotEmpty() && it.all(Char::isDigit) }
    if (id != null) {
        openFlashcard(activity, id, null)
    } else {
        activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtra("url", url))
    }
}

fun showMessage(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
