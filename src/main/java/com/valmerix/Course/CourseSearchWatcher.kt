/*
 * Clears and hides the course search results on text changes, unless the text is longer than three
 * characters and ends in a space.
 */
package com.valmerix.Course

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout

class CourseSearchWatcher(
    private val searchLayout: RelativeLayout,
    private val activity: CourseActivity,
    private val resultsView: View
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        // For example, "math " (5 characters) leaves the results alone, but "ab " (3 characters),
        // or any edit that does not end in a space, clears them.
        if (s.length > 0 && s.length > 3 && s[s.length - 1] == ' ') {
            // The trimmed text is computed but not used
            s.toString().trim { it <= ' ' }
        } else {
            searchLayout.visibility = View.GONE
            // Both backing lists are emptied before suggestionsAdapter is notified, so the list it
            // redraws is empty.
            activity.contentList!!.clear()
            activity.adapterItems!!.clear()
            activity.suggestionsAdapter!!.notifyDataSetChanged()
            resultsView.visibility = View.GONE
        }
    }
}
