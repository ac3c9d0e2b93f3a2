package com.valmerix.contentLearn

import android.webkit.ValueCallback
import com.google.gson.Gson

/**
 * Receives the document's visible text from the web view (a JSON string) and keeps it as the text
 * to read aloud when none was taken from the content itself.
 */
class JsResultHandler(private val activity: DocViewerActivity) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        if (value.isNullOrEmpty() || value == "null") return
        val text = try {
            Gson().fromJson(value, String::class.java)
        } catch (e: Exception) {
            value
        }
        if (activity.mContVModel.ttsText.isNullOrEmpty() && !text.isNullOrEmpty()) activity.mContVModel.ttsText = text
    }
}
