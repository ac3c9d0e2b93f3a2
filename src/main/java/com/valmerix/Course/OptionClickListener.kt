package com.valmerix.Course

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.fragment.LearnFragmentNew

/**
 * Option taps by kind: 4 is the Learn tab's "unattempted tests" card, which opens that list; 3 is the
 * document viewer's hide button on the referral sheet, which closes the sheet.
 */
class OptionClickListener(private val target: Any, private val kind: Int, private val extra: Any? = null) : View.OnClickListener {
    constructor(kind: Int, target: Any, extra: Any?) : this(target, kind, extra)

    override fun onClick(v: View?) {
        when (kind) {
            4 -> {
                val fragment = target as LearnFragmentNew
                fragment.startActivity(Intent(fragment.requireActivity(), UnAttemptedTestActivity::class.java))
            }
            else -> (extra as Dialog).dismiss()
        }
    }
}
