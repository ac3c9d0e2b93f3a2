package com.valmerix.contentLearn

import android.view.View
import android.widget.RadioGroup
import com.valmerix.R

/**
 * The rating choice under the document: poor counts 1, average 3, excellent 5. Excellent is sent
 * at once; the other two ask for a comment first.
 */
class CheckedChangeListener(private val activity: DocViewerActivity, private val kind: Int) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val form = activity.mainBinding?.contentActions ?: return
        when (checkedId) {
            R.id.rbPoor -> activity.mContVModel.contentRating = 1
            R.id.rbAverage -> activity.mContVModel.contentRating = 3
            R.id.rbExcellent -> {
                activity.mContVModel.contentRating = 5
                activity.apiCallForRating(null, "", false)
                return
            }
            else -> return
        }
        form.inputField.visibility = View.VISIBLE
        form.confirmView?.visibility = View.VISIBLE
        form.inputField.requestFocus()
    }
}
