package com.valmerix.activity

import android.view.View
import com.valmerix.databinding.BottomSheetSevenDayChallengeBinding

/**
 * The ten-minute radio of the seven-day challenge sheet: forwards the click to its row, whose
 * listener keeps the three options in step.
 */
class BindingClickListener(private val binding: BottomSheetSevenDayChallengeBinding, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.tenMinuteLayout.callOnClick()
    }
}
