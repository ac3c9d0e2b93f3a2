package com.valmerix.activity

import android.view.View
import android.widget.RadioGroup
import android.widget.Toast
import com.valmerix.R
import com.valmerix.fragment.LearnFragmentNew

/**
 * Submit of the learn screen's "would you recommend us" banner: sends the picked score (the index
 * of the checked option) and hides the banner. Without a pick nothing is sent.
 */
class NpsSubmitClickListener(private val kind: Int, private val ratingView: View, private val fragment: LearnFragmentNew) : View.OnClickListener {
    override fun onClick(v: View?) {
        val group = ratingView.findViewById<RadioGroup>(R.id.rgRecommend) ?: return
        val checked = group.findViewById<View>(group.checkedRadioButtonId)
        if (checked == null) {
            Toast.makeText(ratingView.context, "Please select a rating", Toast.LENGTH_SHORT).show()
            return
        }
        fragment.submitNpsFeedback(group.indexOfChild(checked), "")
        ratingView.visibility = View.GONE
    }
}
