/*
 * Records the language choice in a shared Ref.IntRef that the caller reads later: English stores
 * 0, Hindi stores 1, and any other checked id leaves the value unchanged.
 */
package com.valmerix.ui.activities

import com.valmerix.R
import android.widget.RadioGroup
import kotlin.jvm.internal.Ref

class LanguageCheckedListener(private val checkIdSelect: Ref.IntRef) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {

        if (checkedId == R.id.rbEnglish) {
            checkIdSelect.element = 0
        }
        else if (checkedId == R.id.rbHindi) {
            checkIdSelect.element = 1
        }
    }
}
