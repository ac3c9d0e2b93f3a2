/*
 * Counts down once per second and writes the remaining days, hours, minutes and seconds into four
 * views of the feedback dialog binding; finishing does nothing.
 */
package com.valmerix.fragment

import android.os.CountDownTimer
import android.widget.TextView
import com.valmerix.databinding.FeedbackBottomDialogBinding

class ActivationCountdownTimer(
    private val binding: FeedbackBottomDialogBinding,
    millis: Long
) : CountDownTimer(millis, 1000) {

    /**
     * Only days are left unbounded; each other unit is the whole count modulo the next larger
     * unit, e.g. 90061000 ms shows 1, 1, 1, 1.
     */
    override fun onTick(diff: Long) {
        binding.checkFaqText.text = (diff / 86400000).toString()
        binding.submitText.text = ((diff / (1000 * 60 * 60)) % 24).toString()
        (binding.userInput as TextView).text = ((diff / (1000 * 60)) % 60).toString()
        (binding.feedbackIcon as TextView).text = ((diff / 1000) % 60).toString()
    }

    override fun onFinish() {}
}
