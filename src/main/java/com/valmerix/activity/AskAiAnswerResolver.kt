/*
 * Handles the reply to a question asked from the AskValmerixAi screen by writing straight into
 * that screen's binding. A non-empty answer hides the loading views and is shown either as a full
 * page in a WebView, when it contains images or ordered lists, or as styled HTML in a TextView. An
 * empty answer shows the error message instead. The resolver keeps only the screen and the request
 * start time, and all of its output goes through the screen's views and its answerHtml field.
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

class AskAiAnswerResolver(
    private val askValmerixAi: AskValmerixAi,
    private val startTime: Long,
    loggingTag: String
) : ResponseResolver<ForumAnswer?>(askValmerixAi, false, true, "SaveForumPost", loggingTag) {

    override fun success(n: ForumAnswer?) {
        val endTime = System.currentTimeMillis()
        val timeTaken = endTime - startTime
        timeTaken.toString()

        askValmerixAi.binding.answerLayout.visibility = View.VISIBLE
        // Throws a NullPointerException when the body is null, so every branch below can read n
        // directly.
        n!!

        if (n.answerText != null && n.answerText != "") {
            askValmerixAi.binding.loadingAnimation.visibility = View.GONE
            askValmerixAi.binding.loadingText.visibility = View.GONE

            if (n.answerText.contains("<img") || n.answerText.contains("<ol")) {
                askValmerixAi.binding.tvAnswer.visibility = View.GONE
                askValmerixAi.binding.webViewAnswer.visibility = View.VISIBLE
                // The header forces black text on a white page, and every img tag gets an inline
                // style that caps its width at the WebView's width.
                val header = "<html><head>" + "<style type=\"text/css\">body{color: #000; background-color: #fff;}</style>" +
                        "</head><body>"
                val footer =  "</body></html>"
                var text =   n.answerText.replace("<img ", "<img "+"style='max-width: 100%; background-color:#FFFFFF' ")
                text = text.replace("\"", "\"")
                askValmerixAi.binding.webViewAnswer.loadDataWithBaseURL("", "<b>" + header + text + footer + "</b>", "text/html; charset=utf-8", "UTF-8", "");

            }else{
                askValmerixAi.binding.tvAnswer.visibility = View.VISIBLE
                askValmerixAi.binding.answerTextLayout.visibility = View.VISIBLE
                askValmerixAi.binding.webViewAnswer.visibility = View.GONE
                if(n.answerText
                        .contains("<sub>")){
                    // A sub tag anywhere switches the whole TextView to the bundled Roboto Black
                    // font, not only the subscript part.
                    val font = Typeface.createFromAsset(askValmerixAi.assets, "fonts/roboto_black.ttf")
                    askValmerixAi.binding.tvAnswer.typeface = font
                }
                askValmerixAi.binding.tvAnswer.visibility = View.VISIBLE
                try {
                    // Each rewrite below wraps the inside of sub and sup tags in two small tags so
                    // they are drawn smaller, for example H<sub>2</sub>O becomes
                    // H<sub><small><small>2</small></small></sub>O; each null check lets a step
                    // run only when the previous step produced a string.
                    var matcher: String? = null
                   n.answerText?.let {
                       val pattern = Pattern.compile("<sub>")
                       matcher = pattern.matcher(it).replaceAll("<sub><small><small>")
                   }
                    if (matcher != null) {
                        val pattern1 = Pattern.compile("</sub>")
                        matcher = pattern1.matcher(matcher!!).replaceAll("</small></small></sub>")
                    }
                    if (matcher != null) {
                        val pattern2 = Pattern.compile("<sup>")
                        matcher = pattern2.matcher(matcher!!).replaceAll("<sup><small><small>")
                    }
                    if (matcher != null) {
                        val pattern3 = Pattern.compile("</sup>")
                        matcher = pattern3.matcher(matcher!!).replaceAll("</small></small></sup>")
                    }

                    // The screen keeps the rewritten HTML, not the server's original text.
                    askValmerixAi.answerHtml = matcher!!

                    val text = CommonUtil.fromHtml(matcher)
                    // Trailing whitespace in the spanned text is cut before it is shown.
                    val builder = SpannableStringBuilder(CommonUtil.trimTrailingWhitespace(text, text.length))
                    askValmerixAi.binding.tvAnswer.text = builder
                }
                catch (e:Exception){
                    // If any step above throws, the original answer is shown through fromHtml
                    // without the size rewrite and without updating answerHtml.
                    askValmerixAi.binding.tvAnswer.text= CommonUtil.fromHtml(n.answerText)
                }


            }


        }
        else{
            askValmerixAi.binding.webViewAnswer.visibility = View.GONE
            askValmerixAi.binding.tvAnswer.text = n.errorMessage
            askValmerixAi.binding.loadingAnimation.visibility = View.GONE
            askValmerixAi.binding.loadingText.visibility = View.GONE
            // An error message containing the word relevant swaps the text for the not-relevant
            // layout; any other message stays visible in tvAnswer.
            if (n.errorMessage.contains("relevant")){
                askValmerixAi.binding.tvAnswer.visibility = View.GONE
                askValmerixAi.binding.notRelevantLayout.visibility = View.VISIBLE
            }
            else {
                askValmerixAi.binding.tvAnswer.visibility = View.VISIBLE
                askValmerixAi.binding.notRelevantLayout.visibility = View.GONE
            }
        }
    }

    override fun onError(error: APIError) {
        val endTime = System.currentTimeMillis()
        val timeTaken = endTime - startTime
        timeTaken.toString()
    }
}
