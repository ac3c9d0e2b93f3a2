/*
 * Starts the flame effect once the score is shown on the result screen. The flame container fades
 * in over 400 ms, the flame view plays its animation, and two inflated animator sets run on the
 * flame view and its text. After 1200 ms, TestResultFadeRunnable is posted.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.os.Handler;
import android.view.View;

import com.valmerix.fragment.QuizScoreFragment;

public final class QuizScoreAnimationCallback implements QuizScoreFragment.ScoreAnimationListener {
    public final TestResultActivity activity;

    public QuizScoreAnimationCallback(TestResultActivity testResultActivity) {
        this.activity = testResultActivity;
    }

    @Override
    public final void onScoreShown() {
        TestResultActivity testResultActivity = this.activity;
        View flameContainer = testResultActivity.binding.flameContainer;
        // Alpha is zeroed before the container becomes visible, so it starts transparent instead
        // of flashing at full opacity.
        flameContainer.setAlpha(0.0f);
        flameContainer.setVisibility(0);
        flameContainer.animate().alpha(1.0f).setDuration(400L).start();
        AnimatorSet flameAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(testResultActivity.getBaseContext(), R.animator.animation_flame);
        AnimatorSet flameTextAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(testResultActivity.getBaseContext(), R.animator.animation_flame_text);
        flameAnimator.setTarget(testResultActivity.binding.flameView);
        flameTextAnimator.setTarget(testResultActivity.binding.tvFlame);
        testResultActivity.binding.flameView.playAnimation();
        flameAnimator.start();
        flameTextAnimator.start();
        // The no-argument Handler binds to the calling thread's Looper, so this callback must run
        // on a thread that has one.
        new Handler().postDelayed(new TestResultFadeRunnable(testResultActivity), 1200L);
    }
}
