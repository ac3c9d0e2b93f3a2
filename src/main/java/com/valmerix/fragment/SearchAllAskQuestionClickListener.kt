package com.valmerix.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.valmerix.R
import com.valmerix.activity.AskValmerixAi
import com.valmerix.activity.PaymentBaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * "Ask" on the all-results search's ask-AI sheet. Subscribed users, and others with free attempts
 * left, send the typed question (or the search query when nothing is typed) to the AI screen and
 * use up one free attempt; an unsubscribed user with none left goes to the plans instead.
 */
class SearchAllAskQuestionClickListener(
    private val fragment: SearchAllFragment,
    private val sheet: BottomSheetDialog,
    private val subtitle: TextView?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = fragment.activity ?: return
        val prefs = fragment.preferences
        val freeAttempts = prefs.getInt("freeAttemptsForAi", 15)
        val subscribed = fragment.userCacheManager.isSubscribed()
        fragment.analytics.logEvent("SearchScr_askAi_click", null)
        if (!subscribed && freeAttempts <= 0) {
            sheet.dismiss()
            val bundle = Bundle()
            bundle.putInt("bundleId", 0)
            bundle.putString("loader", "Ask AI \nFeature of StudyHub Infinity Package")
            bundle.putBoolean("loader_icon_Invisible", true)
            fragment.startActivity(Intent(activity, PaymentBaseActivity::class.java).putExtras(bundle))
            return
        }
        val typed = sheet.findViewById<EditText>(R.id.etUserInput)?.text?.toString()?.trim().orEmpty()
        val question = typed.ifEmpty { com.valmerix.activity.SearchResultActivity.query ?: "" }
        if (question.isEmpty()) {
            Toast.makeText(activity, "Please type your question", Toast.LENGTH_SHORT).show()
            return
        }
        sheet.dismiss()
        if (!subscribed) {
            prefs.edit().putInt("freeAttemptsForAi", freeAttempts - 1).apply()
            subtitle?.text = "${freeAttempts - 1} Free Questions Available"
        }
        fragment.startActivity(
            Intent(activity, AskValmerixAi::class.java)
                .putExtra("question", question)
                .putExtra("quesId", "")
                .putExtra("quizId", "")
        )
    }
}
