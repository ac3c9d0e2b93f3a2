/*
 * Runnable that applies one of three UI updates, chosen by mode, to a target held as a plain
 * Object. Mode 0 changes the loading placeholder text on a JoinNewCourseActivity2. Mode 1 sets the
 * action-area visibility of a TestCourseActivity from its isDynamicTest and isLoading flags. Every
 * other mode acts on an EasypayBrowserFragment. The caller must pair each mode with the matching
 * target type.
 */
package com.valmerix.activity;

import android.os.CountDownTimer;
import android.view.View;

import com.valmerix.databinding.ProgressWheelBinding;

import easypay.appinvoke.actions.EasypayBrowserFragment;
import easypay.appinvoke.actions.GAEventManager;

public final class ViewUpdateTask implements Runnable {
    public final int mode;
    /**
     * Cast at run time to the type the mode expects; a mismatched pair fails with
     * ClassCastException when run, not when built.
     */
    public final Object target;

    public ViewUpdateTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                JoinNewCourseActivity2 activity = (JoinNewCourseActivity2) target;
                ((ProgressWheelBinding) activity.binding.progressWheel).tvPlaceholder.setText(com.valmerix.R.string.sorry_its_taking_longer);
                break;
            case 1:
                TestCourseActivity testCourseActivity = (TestCourseActivity) target;
                // Layout and divider are shown first so the branches below only pick the child
                // views; the final branch hides them again.
                testCourseActivity.binding.actionLayout.setVisibility(View.VISIBLE);
                testCourseActivity.binding.actionDivider.setVisibility(View.VISIBLE);

                // Handle visibility based on loading state
                if (testCourseActivity.isDynamicTest && testCourseActivity.isLoading) {
                    testCourseActivity.binding.dynamicTestButton.setVisibility(View.VISIBLE);
                    testCourseActivity.binding.loadingIndicator.setVisibility(View.VISIBLE);
                } else if (testCourseActivity.isLoading) {
                    // Loading without a dynamic test: only the loading indicator is visible.
                    testCourseActivity.binding.dynamicTestButton.setVisibility(View.GONE);
                    testCourseActivity.binding.loadingIndicator.setVisibility(View.VISIBLE);
                } else if (testCourseActivity.isDynamicTest) {
                    testCourseActivity.binding.dynamicTestButton.setVisibility(View.VISIBLE);
                    testCourseActivity.binding.loadingIndicator.setVisibility(View.GONE);
                } else {
                    // With neither flag set, every view touched here ends up GONE.
                    testCourseActivity.binding.actionLayout.setVisibility(View.GONE);
                    testCourseActivity.binding.dynamicTestButton.setVisibility(View.GONE);
                    testCourseActivity.binding.loadingIndicator.setVisibility(View.GONE);
                    testCourseActivity.binding.actionDivider.setVisibility(View.GONE);
                }
                break;
            default:
                EasypayBrowserFragment browserFragment = (EasypayBrowserFragment) target;
                browserFragment.T1 = true;

                // The timer and the GAEventManager are null-checked, since either field may be
                // unset.
                CountDownTimer timer = browserFragment.H2;
                if (timer != null) {
                    timer.cancel();
                }

                browserFragment.F2.setVisibility(View.GONE);
                browserFragment.G2.setVisibility(View.VISIBLE);

                GAEventManager gaEventManager = browserFragment.h2;
                if (gaEventManager != null) {
                    gaEventManager.a.put("isAssistMinimized", true);
                    androidx.appcompat.widget.j.D(gaEventManager, "AssistAnalytics:isAssistMinimized:true");
                }
                break;
        }
    }
}
