/*
 * Counts down a quiz question's time limit once per second. Each tick writes the remaining seconds
 * into the pager adapter's timeLimit string and the given text view, and switches the view to a
 * red warning style for the last ten seconds. When time runs out it shows the question's answered
 * state through the adapter, sets timeLimit to "0" and hides the timer.
 */
package com.valmerix.adapter;

import com.valmerix.R;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;


public final class ExamCountDownTimer extends CountDownTimer {
    public final int position;
    public final TextView timerView;
    public final QuizPagerAdapter owner;


    public ExamCountDownTimer(QuizPagerAdapter quizPagerAdapter, long millisInFuture, TextView timeInFuture, int pos) {
        super(millisInFuture, 1000L);
        this.owner = quizPagerAdapter;
        this.timerView = timeInFuture;
        this.position = pos;
    }

    @Override
    public void onFinish() {
        owner.showAnsweredState(position);
        owner.timeLimit = "0";
        timerView.setVisibility(View.GONE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 9,999 ms left shows as 9. Values under 10 get a leading
        // zero, so 7 becomes "07", while 10 itself is shown as is.
        long seconds = millisUntilFinished / 1000;
        owner.timeLimit = seconds + "";

        if(seconds <= 10) {
            if(seconds == 10)
                timerView.setText("" + seconds);
            else
                timerView.setText("0" + seconds);

            // The red text, tinted icon and background tint are applied again on each of these
            // ticks.
            timerView.setTextColor(ContextCompat.getColor(owner.activity, R.color.timer_red));

            Drawable drawable = ContextCompat.getDrawable(owner.activity, R.drawable.ic_exam_timer);
            if (drawable != null) {
                // The icon tint is skipped when the drawable cannot be loaded.
                drawable = DrawableCompat.wrap(drawable);
                DrawableCompat.setTint(drawable, ContextCompat.getColor(owner.activity, R.color.timer_red));
                timerView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }

            timerView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(owner.activity, R.color.quiz_timer_bg)));
        } else {
            timerView.setText("" + seconds);
        }
    }
}
