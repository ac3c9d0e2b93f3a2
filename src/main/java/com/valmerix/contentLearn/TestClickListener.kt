package com.valmerix.contentLearn

import android.view.View

/** Sends the rating chosen under the document with the comment typed for it. */
class TestClickListener(private val activity: DocViewerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val form = activity.mainBinding?.contentActions ?: return
        val comment = form.inputField.text?.toString()?.trim() ?: ""
        activity.apiCallForRating(form.inputField, comment, true)
        form.inputField.setText("")
        form.inputField.visibility = View.GONE
        form.confirmView?.visibility = View.GONE
    }
}
