/*
 * Counts an offer down in one-second ticks, writing the remaining whole seconds to
 * activity.infinityTime and showing hours, minutes and seconds in the dialog's timer text; when
 * the count ends, the text is hidden and infinityTime is reset to zero.
 */
package com.valmerix.home

import android.os.CountDownTimer
import android.view.View
import com.valmerix.databinding.DialogSliderBackBinding
import java.util.Locale
import java.util.concurrent.TimeUnit

internal class OfferCountdownTimer(
    millisInFuture: Long,
    private val activity: HomeActivity,
    private val binding: DialogSliderBackBinding
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        activity.infinityTime = millisUntilFinished / 1000
        // For example, 3,725,000 ms is shown as 01h 02m 05s.
        val hms: String = String.format(
            Locale.ENGLISH,
            "Offer ends in: %02dh %02dm %02ds",
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        )
        binding.tvTimer.text = hms
    }

    override fun onFinish() {
        binding.tvTimer.visibility = View.GONE
        activity.infinityTime = 0
    }
}
