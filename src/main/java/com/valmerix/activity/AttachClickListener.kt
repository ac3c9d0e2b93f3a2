package com.valmerix.activity

import android.content.Intent
import android.view.View
import android.widget.PopupMenu
import com.valmerix.R

/**
 * "Attach" in the answer editor of a question: its menu (menu_attach) picks a picture to post with
 * the answer, or study content from the app, whose link the search hands back to the answer.
 */
class AttachClickListener(private val activity: QuestionActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.analytics.logEvent("QuesScr_answer_attach_click", null)
        val menu = PopupMenu(activity, v)
        menu.menuInflater.inflate(R.menu.menu_attach, menu.menu)
        menu.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.attachContent) {
                activity.startActivity(Intent(activity, AttachSearchContentActivity::class.java))
            } else {
                activity.pickImageSource()
            }
            true
        }
        menu.show()
    }
}
