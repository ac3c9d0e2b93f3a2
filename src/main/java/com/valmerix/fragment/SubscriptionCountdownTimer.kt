/*
 * Ticks once a second over the remaining subscription time, showing zero-padded bold days, hours,
 * minutes and seconds in the plan-time card of the fragment's binding2. Each tick keeps the time
 * card visible and the expired card hidden. On finish the two cards swap, and a local
 * subscription_expired broadcast is sent when the fragment has a context. Every tick and the
 * finish dereference binding2 with !!, so the timer must be cancelled before that binding is
 * cleared.
 */
package com.valmerix.fragment

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.valmerix.util.CommonUtil
import java.util.concurrent.TimeUnit

class SubscriptionCountdownTimer(
    millis: Long, private val fragment: LearnFragmentNew
) : CountDownTimer(millis, 1000) {

    override fun onFinish() {
        // The broadcast is skipped when fragmentContext is null, but the card swap below runs
        // regardless.
        fragment.fragmentContext?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("subscription_expired"))
        }
        androidx.compose.material3.d.l(fragment, "LearnScr_Sub_plan_expired", "Sub_plan_expired", null)

        fragment.binding2!!.cvPlanExpire.visibility = View.VISIBLE
        fragment.binding2!!.cvPlanTime.visibility = View.GONE
    }

    override fun onTick(millisUntilFinished: Long) {
        // This is set on every tick, so the first tick already shows the time card in place of the
        // expired card.
        fragment.binding2!!.cvPlanExpire.visibility = View.GONE
        fragment.binding2!!.cvPlanTime.visibility = View.VISIBLE

        // Days
        if (TimeUnit.MILLISECONDS.toDays(millisUntilFinished) < 10) {
            // Days under 10 get a leading 0 inside the bold tags, e.g. 3 days shows 03; 10 or more
            // is printed as is.
            fragment.binding2!!.tvDays.text = CommonUtil.fromHtml(
                "<b>0" + TimeUnit.MILLISECONDS.toDays(millisUntilFinished) + "</b>"
            )
        } else {
            fragment.binding2!!.tvDays.text = CommonUtil.fromHtml(
                "<b>" + TimeUnit.MILLISECONDS.toDays(millisUntilFinished) + "</b>"
            )
        }

        // Hours
        if (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
            TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)) < 10) {
            // Hours within the day are total hours minus whole days in hours. For example,
            // 93784000 ms gives 26 minus 24, shown as 02.
            fragment.binding2!!.tvHours.text = CommonUtil.fromHtml(
                "<b>0" + (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                        TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))) + "</b>"
            )
        } else {
            fragment.binding2!!.tvHours.text = CommonUtil.fromHtml(
                "<b>" + (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                        TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))) + "</b>"
            )
        }

        // Minutes
        if (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)) < 10) {
            // Minutes within the hour are total minutes minus whole hours in minutes. The same
            // 93784000 ms gives 1563 minus 1560, shown as 03.
            fragment.binding2!!.tvMinutes.text = CommonUtil.fromHtml(
                "<b>0" + (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))) + "</b>"
            )
        } else {
            fragment.binding2!!.tvMinutes.text = CommonUtil.fromHtml(
                "<b>" + (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))) + "</b>"
            )
        }

        // Seconds
        if (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)) < 10) {
            // Seconds within the minute are total seconds minus whole minutes in seconds. The same
            // 93784000 ms gives 93784 minus 93780, shown as 04.
            fragment.binding2!!.tvSeconds.text = CommonUtil.fromHtml(
                "<b>0" + (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))) + "</b>"
            )
        } else {
            fragment.binding2!!.tvSeconds.text = CommonUtil.fromHtml(
                "<b>" + (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))) + "</b>"
            )
        }
    }
}
