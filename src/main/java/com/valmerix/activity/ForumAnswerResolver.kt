/*
 * Renders the answer to a forum post into the AskValmerixAi screen once the request resolves. It
 * reads and writes the screen's views through activity.binding. success chooses one of three
 * displays: a web view when the answer text holds "<img" or "<ol", a text view with rewritten
 * markup for any other non-empty answer, or the plain text when the answer text is null or empty.
 * The rewritten markup is also stored in activity.responseText. Both success and onError measure
 * the milliseconds elapsed since the start time given to the constructor.
 */
package com.valmerix.activity

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.View
import com.valmerix.datamodels.ForumAnswer
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CommonUtil
import java.util.regex.Pattern

/**
 * Shows the answer returned by "SaveForumPost" in AskValmerixAi, choosing a web view or a text view
 * by the markup it contains.
 */
class ForumAnswerResolver(
    private val activity: AskValmerixAi,
    private val startTime: Long,
    tag: String?
) :
    ResponseResolver<ForumAnswer?>(activity, false, true, "SaveForumPost", tag) {
    override fun onError(error: APIError) {
        val endTime = System.currentTimeMillis()
        val diff = endTime - startTime
        val duration = diff.toString()
    }

    /**
     * The response is asserted non-null, so a null body throws here before any view changes.
     */
    override fun success(n: ForumAnswer?) {
        val endTime = System.currentTimeMillis()
        val diff = endTime - startTime
        val duration = diff.toString()

        val nestedScrollView = activity.binding.answerScrollView
        nestedScrollView.visibility = View.VISIBLE
        if (n!!.answerText != null && n.answerText != "") {
            activity.binding.loaderView.visibility = View.GONE
            activity.binding.loaderTextView.visibility = View.GONE
            // Images and ordered lists go to the web view, which shows them as HTML; all other
            // markup goes to the text view.
            if (n.answerText!!.contains("<img") || n.answerText!!.contains("<ol")) {
                activity.binding.tvAnswer.visibility = View.GONE
                activity.binding.answerWebView.visibility = View.VISIBLE
                // Wraps the answer in a minimal page with a black-on-white body, and adds an
                // inline style to each "<img " tag so that images never grow wider than the view.
                val finalhtml: String =
                    "<html><head><style type=\"text/css\">body{color: #000; background-color: #fff;}</style></head><body>" + n.answerText!!.replace(
                        "<img ".toRegex(),
                        "<img style='max-width: 100%; background-color:#FFFFFF' "
                    ).replace("\"".toRegex(), "\"") + "</body></html>"
                // Empty strings are given for both the base URL and the history URL, and the whole
                // page is wrapped in a bold tag.
                activity.binding.answerWebView.loadDataWithBaseURL(
                    "",
                    "<b>$finalhtml</b>",
                    "text/html; charset=utf-8",
                    "UTF-8",
                    ""
                )
            } else {
                activity.binding.tvAnswer.visibility = View.VISIBLE
                activity.binding.answerFooterView.visibility = View.VISIBLE
                activity.binding.answerWebView.visibility = View.GONE
                // Answers that contain subscripts switch the text view to the bundled roboto_black
                // font, and that font stays set on the view.
                if (n.answerText!!.contains("<sub>")) {
                    val typeface = Typeface.createFromAsset(
                        activity.assets,
                        "fonts/roboto_black.ttf"
                    )
                    activity.binding.tvAnswer.typeface = typeface
                }
                activity.binding.tvAnswer.visibility = View.VISIBLE
                try {
                    var responseText: String = n.answerText!!
                    // Wraps each sub and sup tag in two small tags so that the text renders
                    // smaller, e.g. "H<sub>2</sub>O" becomes
                    // "H<sub><small><small>2</small></small></sub>O".
                    var text =
                        Pattern.compile("<sub>").matcher(responseText)
                            .replaceAll("<sub><small><small>")
                    text =
                        Pattern.compile("</sub>").matcher(text)
                            .replaceAll("</small></small></sub>")
                    text = Pattern.compile("<sup>").matcher(text)
                        .replaceAll("<sup><small><small>")
                    text = Pattern.compile("</sup>").matcher(text)
                        .replaceAll("</small></small></sup>")
                    activity.responseText = text
                    responseText = text
                    val formated = CommonUtil.fromHtml(responseText)
                    // The converted text is passed to CommonUtil together with its full length,
                    // and the result is shown through a SpannableStringBuilder.
                    val spannable =
                        CommonUtil.trimTrailingWhitespace(formated, formated.length)
                    activity.binding.tvAnswer.text =
                        SpannableStringBuilder(spannable)
                } catch (e: Exception) {
                    activity.binding.tvAnswer.text =
                        CommonUtil.fromHtml(n.answerText!!)
                }
            }
        } else {
            // A null or empty answer text falls back to plainText, and the loader views are hidden
            // here as well.
            activity.binding.tvAnswer.visibility = View.VISIBLE
            activity.binding.answerWebView.visibility = View.GONE
            activity.binding.tvAnswer.text = n.plainText
            activity.binding.loaderView.visibility = View.GONE
            activity.binding.loaderTextView.visibility = View.GONE
        }
    }
}
