/*
 * Starts an exam search from the keyboard's search action when the trimmed query has at least two
 * characters; " a " trims to "a" and is skipped, but the untrimmed text is what gets searched.
 */
package com.valmerix.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class ExamSearchEditorActionListener(activity: ExamSearchActivity) :
    TextView.OnEditorActionListener {
    private val activity: ExamSearchActivity = activity
    override fun onEditorAction(view: TextView?, i: Int, event: KeyEvent?): Boolean {
        if (i == EditorInfo.IME_ACTION_SEARCH && activity.binding!!.etSearch.text.trim().length >= 2) {
            activity.searchExams(activity.binding!!.etSearch.text.toString())
            return true
        }
        // True is returned for every action, so the keyboard event is consumed even when no search
        // runs.
        return true
    }
}
