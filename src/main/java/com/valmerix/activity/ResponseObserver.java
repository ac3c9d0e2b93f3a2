/*
 * Rx observer shared by two screens and switched on the kind given at construction. Kind 0
 * receives a course list response and refills the old subscription screen's course list. Any other
 * kind receives the question counts for a dynamic test and builds the test setup UI on the
 * fragment: difficulty options, timer choices, the free-test banner and the click listeners.
 * Errors, completion and subscription cause no UI change.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapter.DialogOptionAdapter;
import com.valmerix.constant.AppConstants;
import com.valmerix.datamodels.CourseListResponse;
import com.valmerix.fragment.DynamicTestFragment;
import com.valmerix.fragment.DynamicTestClearListener;
import com.valmerix.fragment.DynamicTestPrimaryTabListener;
import com.valmerix.fragment.DynamicTestSecondaryTabListener;
import com.valmerix.fragment.DynamicTestFreeTestsListener;
import com.valmerix.fragment.DynamicTestEasyListener;
import com.valmerix.fragment.DynamicTestMediumListener;
import com.valmerix.fragment.DynamicTestHardListener;
import com.valmerix.fragment.DynamicTestStartListener;
import com.valmerix.fragment.DynamicTestInfoListener;
import com.valmerix.fragment.DynamicTestCloseListener;
import com.valmerix.retrofit2.CommonResponse;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

public final class ResponseObserver implements Observer {
    public final int kind;
    public final Object target;

    /**
     * target must match kind: the subscription activity for 0 and a DynamicTestFragment otherwise,
     * or the casts in onNext throw ClassCastException.
     */
    public ResponseObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private void onDisposableAdded(Disposable d) {
    }

    private void onDisposableReceived(Disposable d) {
    }

    private void onFailure(Throwable th) {
    }

    private void onFinish() {
    }

    private void onStart() {
    }

    @Override
    public void onComplete() {
        switch (this.kind) {
            default:
        }
    }

    @Override
    public void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                return;
            default:
                th.getLocalizedMessage();
                return;
        }
    }

    @Override
    public void onNext(Object t) {
        switch (this.kind) {
            case 0:
                CourseListResponse courseList = (CourseListResponse) t;
                SubscriptionPaymentActivity_Depricated subscriptionPaymentActivity = (SubscriptionPaymentActivity_Depricated) this.target;
                // The list is cleared before adding, so a repeated emission replaces the courses
                // rather than appending to them.
                subscriptionPaymentActivity.courses.clear();
                subscriptionPaymentActivity.courses.addAll(courseList.getCourses());
                subscriptionPaymentActivity.setupCourseList(subscriptionPaymentActivity.courses);
                return;
            default:
                CommonResponse response = (CommonResponse) t;
                final CommonResponse response3 = response;
                final DynamicTestFragment fragment = (DynamicTestFragment) this.target;
                // The counts come from the response's easy, medium and hard fields and overwrite
                // any earlier values.
                fragment.easyCount = response3.easy;
                fragment.mediumCount = response3.medium;
                fragment.hardCount = response3.hard;
                // The total covers all levels; e.g. easy 3, medium 6, hard 2 gives 11.
                fragment.totalCount = fragment.easyCount + fragment.mediumCount + fragment.hardCount;

                // With fewer than five questions in total, or once the fragment is detached, the
                // method stops before touching the binding, so the screen keeps whatever state it
                // had.
                if (!fragment.isAdded() || fragment.totalCount < 5) {
                    return;
                }

                // The first level with at least five questions sets the default: easy 1, medium 2,
                // hard 3. Counts 3, 6, 2 give 2; counts 2, 2, 2 (total 6) match no level, so the
                // value stays 0.
                if (fragment.easyCount >= 5) {
                    fragment.selectedTimer = 1;

                } else if (fragment.mediumCount >= 5) {
                    fragment.selectedTimer = 2;
                } else if (fragment.hardCount >= 5) {
                    fragment.selectedTimer = 3;
                } else {
                    fragment.selectedTimer = 0;
                }

                // Levels with fewer than 5 questions are hidden
                if (fragment.easyCount < 5) {
                    fragment.binding.easyOption.setVisibility(View.GONE);
                }
                if (fragment.mediumCount < 5) {
                    fragment.binding.mediumOption.setVisibility(View.GONE);
                }
                if (fragment.hardCount < 5) {
                    fragment.binding.hardOption.setVisibility(View.GONE);
                }

                fragment.refreshQuestionCounts();

                fragment.refreshTimerOptions();

                // The same list object is cleared and refilled on every emission, so it always
                // holds exactly these four labels in this order.
                ArrayList<String> list = fragment.timerOptions;
                list.clear();
                list.add("No timer");
                list.add("60 sec");
                list.add("90 sec");
                list.add("120 sec");

                try {
                    // The fragment can be detached, or its activity finishing, by the time the
                    // response arrives, and requireActivity throws when detached; hence the checks
                    // and the catch.
                    if (fragment.isAdded() && !fragment.requireActivity().isFinishing() && !fragment.requireActivity().isDestroyed()) {
                        // The adapter and the horizontal layout manager are created only on the
                        // first pass; later emissions reuse them.
                        if (fragment.timerAdapter == null) {
                            FragmentActivity requireActivity = fragment.requireActivity();
                            com.airbnb.lottie.model.content.a object = new com.airbnb.lottie.model.content.a(fragment);
                            fragment.timerAdapter = new DialogOptionAdapter(requireActivity, object, list, true);

                            fragment.binding.timerList.setLayoutManager(new LinearLayoutManager(fragment.requireActivity(), RecyclerView.HORIZONTAL, false));
                            fragment.binding.timerList.setAdapter(fragment.timerAdapter);
                        }
                        int currentTimer = fragment.currentTimer;
                        // applyTimerSelection(0) runs only when currentTimer differs from the
                        // value recorded last time; the current value is then saved for the next
                        // comparison.
                        if (fragment.lastTimerSelection != currentTimer) {
                            fragment.applyTimerSelection(0);
                        }
                        fragment.lastTimerSelection = currentTimer;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Non-premium users see the banner whenever freePracticeTestCount is not -1;
                // premium users never see it.
                if (AppConstants.freePracticeTestCount != -1 && !fragment.isPremium) {
                    fragment.binding.freeTestsBanner.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.freeTestsBanner.setVisibility(View.GONE);
                }

                fragment.binding.primaryTab.setOnClickListener(new DynamicTestPrimaryTabListener(fragment));
                fragment.binding.secondaryTab.setOnClickListener(new DynamicTestSecondaryTabListener(fragment));

                fragment.binding.primaryTab.setSelected(true);
                // A selectedTimer of 0, meaning no level has five questions, still marks the easy
                // option as selected.
                fragment.binding.easyOption.setSelected(fragment.selectedTimer == 1 || fragment.selectedTimer == 0);
                fragment.binding.mediumOption.setSelected(fragment.selectedTimer == 2);
                fragment.binding.hardOption.setSelected(fragment.selectedTimer == 3);

                // Counts above zero are put in front of the localized label, e.g. 3 gives "3"
                // followed by free_practice_tests; 0 and negative counts use the
                // free_0_practice_tests text.
                if (AppConstants.freePracticeTestCount > 0) {
                    fragment.binding.freeTestsText.setText(AppConstants.freePracticeTestCount + fragment.getString(R.string.free_practice_tests));
                } else {
                    fragment.binding.freeTestsText.setText(fragment.getString(R.string.free_0_practice_tests));
                }
                fragment.binding.freeTestsBanner.setOnClickListener(new DynamicTestFreeTestsListener(fragment));
                // This sets the timer to 1 only when no level-based value was chosen above.
                if (fragment.selectedTimer == 0) {
                    fragment.selectedTimer = 1;
                }
                // Listeners are set again on each emission, replacing any earlier ones on the same
                // views.
                fragment.binding.easyOption.setOnClickListener(new DynamicTestEasyListener(fragment));
                fragment.binding.mediumOption.setOnClickListener(new DynamicTestMediumListener(fragment));
                fragment.binding.hardOption.setOnClickListener(new DynamicTestHardListener(fragment));
                fragment.binding.startButton.setOnClickListener(new DynamicTestStartListener(fragment));

                fragment.binding.infoButton.setOnClickListener(new DynamicTestInfoListener(fragment));

                fragment.binding.closeButton.setOnClickListener(new DynamicTestCloseListener(fragment));

                fragment.binding.clearButton.setOnClickListener(new DynamicTestClearListener(fragment));
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        switch (this.kind) {
            case 0:
                return;
            default:
                return;
        }
    }
}
