/*
 * Handles the reply to the dynamic test request and moves TestActivity from loading into a running
 * test. On error it swaps the loading shimmer for a network error, a limit-reached offer that
 * leads to the payment screen, or a generic retry prompt. On success it fills questionList, picks
 * timed or untimed mode and groups questions by section when the first one has a section. It then
 * builds the QuizPagerAdapter with a listener that routes page, submit and answer events back into
 * the activity, and starts the timers and analytics.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.adapter.QuizPagerAdapter;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.MarkedQuestionsResponse;
import com.valmerix.datamodels.QuizQuestion;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class TimedDynamicTestResolver extends ResponseResolver<MarkedQuestionsResponse> {
    public final TestActivity activity;

    public TimedDynamicTestResolver(TestActivity activity, Activity context, String apiCode) {
        super(context, "Test_Dynamic_Course", apiCode);
        this.activity = activity;
    }

    @Override
    public final void onError(APIError error) {
        // Every error branch hides the loading views and the questions layout first, so only the
        // chosen error view stays visible.
        this.activity.loadingView.setVisibility(View.GONE);
        this.activity.loadingView.stopShimmer();
        this.activity.questionsLayout.setVisibility(View.GONE);
        if (error.isNetworkError()) {
            this.activity.errorLayout.setVisibility(View.VISIBLE);
            this.activity.networkErrorView.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(error.getErrorMessage()) && error.getErrorMessage().toLowerCase().contains("infinity")) {
            // Reached when the message is non-empty and, lowercased, contains "infinity", so
            // "Infinity" and "INFINITY" both match; the isEmpty test keeps toLowerCase off a null
            // message, and network errors never get here because they are tested first.
            this.activity.errorLayout.setVisibility(View.GONE);
            this.activity.limitLayout.setVisibility(View.VISIBLE);
            this.activity.limitTitleText.setText(this.activity.getString(R.string.dynamic_test_limit_message));
            this.activity.limitSubtitleText.setText(this.activity.getString(R.string.maximum_dynamic_test_limit_reached));
            this.activity.limitJoinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtil.Companion.logPaymentSource(TimedDynamicTestResolver.this.activity, "Test Screen Dynamic Test limit");
                    Bundle bundle = new Bundle();
                    // The payment screen receives this test's course, category, bundle id and
                    // infinity flag, plus a fixed source and ad text; the test screen is finished
                    // after the payment screen starts.
                    bundle.putString("courseId", TimedDynamicTestResolver.this.activity.courseId);
                    bundle.putString("catId", TimedDynamicTestResolver.this.activity.catId);
                    bundle.putString("catName", TimedDynamicTestResolver.this.activity.catName);
                    bundle.putString("source", "Dynamic Test limit reached");
                    bundle.putString("ad_text", "Maximum dynamic test attempt limit reached");
                    bundle.putInt("bundleId", TimedDynamicTestResolver.this.activity.bundleId);
                    bundle.putBoolean("isInfinity", TimedDynamicTestResolver.this.activity.isInfinity);
                    Intent intent = new Intent(TimedDynamicTestResolver.this.activity, PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    TimedDynamicTestResolver.this.activity.startActivity(intent);
                    TimedDynamicTestResolver.this.activity.analytics.logEvent("DynamicTestScreen_join_infinity_text", null);
                    TimedDynamicTestResolver.this.activity.finish();
                }
            });
        } else {
            // Any other failure shows the generic error with a styled retry button and hides the
            // network view.
            this.activity.errorLayout.setVisibility(View.VISIBLE);
            this.activity.limitLayout.setVisibility(View.GONE);
            this.activity.errorText.setText(this.activity.getString(R.string.check_connection));
            this.activity.networkErrorView.setVisibility(View.GONE);
            this.activity.retryButton.setVisibility(View.VISIBLE);
            this.activity.retryButton.setText(this.activity.getString(R.string.retry));
            this.activity.retryButton.setBackgroundColor(this.activity.getResources().getColor(R.color.red));
            this.activity.retryButton.setAllCaps(true);
        }
    }

    @Override
    public void success(MarkedQuestionsResponse response) {
        (new Gson()).toJson(response);
        this.activity.defaultPageIndex = 0;
        this.activity.getWindow().addFlags(1024);
        this.activity.loadingView.setVisibility(View.GONE);
        this.activity.loadingView.stopShimmer();
        // Both pending callbacks are removed as soon as a reply arrives, so the progress and
        // timeout runnables do not fire against a screen that has already loaded.
        this.activity.handler.removeCallbacks(this.activity.progressRunnable);
        this.activity.handler.removeCallbacks(this.activity.timeoutRunnable);
        // dataLoaded is set before the empty test, so an empty reply still counts as loaded while
        // it shows the no-questions error.
        this.activity.dataLoaded = true;
        // A null reply, a null list and an empty list all show the no-questions message with a
        // retry button and stop here, so everything below has at least one question.
        if (response == null || response.getQuestions() == null || response.getQuestions().size() == 0) {
            this.activity.questionsLayout.setVisibility(View.GONE);
            this.activity.errorLayout.setVisibility(View.VISIBLE);
            this.activity.errorText.setText(this.activity.getString(R.string.no_questions_found));
            this.activity.retryButton.setVisibility(View.VISIBLE);
            return;
        }
        // The "user_activated" broadcast with option user_activation_dynamic_test goes out only
        // while this preference reads false.
        if (!this.activity.sharedPrefs.getBoolean("user_activation_dynamic_test", false)) {
            Intent intent = new Intent("user_activated");
            intent.putExtra("option", "user_activation_dynamic_test");
            LocalBroadcastManager.getInstance(this.activity).sendBroadcast(intent);
            android.support.v4.media.a.r(this.activity.sharedPrefs, "user_activation_dynamic_test", true);
        }
        if (!this.activity.isPaused) {
            // timerTick runs 10 seconds later on timerHandler, and only if the activity is not
            // paused at this moment.
            this.activity.timerHandler.postDelayed(this.activity.timerTick, 10000L);
        }
        this.activity.errorLayout.setVisibility(View.GONE);
        this.activity.questionsLayout.setVisibility(View.VISIBLE);
        this.activity.questionList.clear();
        // A selectedQuestionId other than "0" tags every question with that id, and inserting each
        // at index 0 reverses the reply's order, so q1, q2, q3 become q3, q2, q1.
        if (!this.activity.selectedQuestionId.equalsIgnoreCase("0")) {
            for (QuizQuestion question : response.getQuestions()) {
                question.setGroupId(this.activity.selectedQuestionId);
                this.activity.questionList.add(0, question);
            }
        } else {
            this.activity.questionList.addAll(response.getQuestions());
        }
        // With maxQuestions 20 and 12 questions returned, the toast reads "Maximum questions
        // available: 12".
        if (this.activity.questionList.size() < this.activity.maxQuestions) {
            TestActivity testActivity = this.activity;
            Toast.makeText(testActivity, "Maximum questions available: " + testActivity.questionList.size(), Toast.LENGTH_LONG).show();
        }
        this.activity.isQuestionsLoaded = true;
        if (this.activity.isTimedMode) {
            this.activity.timerLayout.setVisibility(View.VISIBLE);
            this.activity.startLayout.setVisibility(View.GONE);
            // The length passed is 120000 per question, so 10 questions pass 1200000 to
            // startTimer.
            TestActivity.startTimer(this.activity, this.activity.questionList.size() * 120000);
            this.activity.progressLayout.setVisibility(View.GONE);
        } else {
            this.activity.timerLayout.setVisibility(View.GONE);
            this.activity.startLayout.setVisibility(View.VISIBLE);
            this.activity.countDownTimer.start();
            this.activity.progressLayout.setVisibility(View.VISIBLE);
        }
        // A selected question hides the start layout in either mode, overriding the untimed branch
        // above.
        if (!this.activity.selectedQuestionId.equalsIgnoreCase("0")) {
            this.activity.startLayout.setVisibility(View.GONE);
        }
        this.activity.titleText.setText(this.activity.testName);
        for (QuizQuestion question : this.activity.questionList) {
            if (!TextUtils.isEmpty(question.getAnswer()) && !TextUtils.isEmpty(question.getUserAnswer())) {
                question.getUserAnswer().equalsIgnoreCase("N");
            }
        }
        // get(0) cannot fail because the empty test above returned early, and only the first
        // question's section decides whether sections are used.
        if (!TextUtils.isEmpty(this.activity.questionList.get(0).getSection())) {
            // linkedHashMap keeps the first question of each section in first-seen order for
            // setupSections, while groupedQuestions collects every question per section; sections
            // A, B, A on q1, q2, q3 give {A: q1, B: q2} and {A: [q1, q3], B: [q2]}, and questions
            // with no section are left out of both.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            this.activity.groupedQuestions = new LinkedHashMap();
            for (QuizQuestion question : this.activity.questionList) {
                if (!TextUtils.isEmpty(question.getSection())) {
                    ArrayList<QuizQuestion> arrayList = this.activity.groupedQuestions.containsKey(question.getSection()) ? this.activity.groupedQuestions.get(question.getSection()) : new ArrayList<>();
                    arrayList.add(question);
                    this.activity.groupedQuestions.put(question.getSection(), arrayList);
                }
                if (!TextUtils.isEmpty(question.getSection()) && !linkedHashMap.containsKey(question.getSection())) {
                    linkedHashMap.put(question.getSection(), question);
                }
            }
            TestActivity.setupSections(this.activity, linkedHashMap);
            this.activity.navBinding.sectionHeader.setVisibility(View.GONE);
        } else {
            // When the first question has no section the section strip is hidden and
            // groupedQuestions is not rebuilt.
            this.activity.sectionContainer.setVisibility(View.GONE);
        }
        this.activity.updateNavigation();
        this.activity.updateCounter();
        if (this.activity.isTimedMode) {
            TestActivity testActivity = this.activity;
            // The two adapters differ only in the fourth argument, false here against
            // isQuestionsLoaded, which is already true at this point, and in both any item click
            // enables submit.
            testActivity.pagerAdapter = new QuizPagerAdapter(false, testActivity, testActivity.questionList, false, testActivity.userId, false, new HashMap(), false, this.activity.sourceId, new ItemClickCallback() {
                @Override
                public void onItemClick(int objectId, View v) {
                    TimedDynamicTestResolver.this.activity.toggleSubmit(true);
                }
            });
        } else {
            TestActivity testActivity = this.activity;
            testActivity.pagerAdapter = new QuizPagerAdapter(false, testActivity, testActivity.questionList, testActivity.isQuestionsLoaded, testActivity.userId, false, new HashMap(), false, this.activity.sourceId, new ItemClickCallback() {
                @Override
                public void onItemClick(int objectId, View v) {
                    TimedDynamicTestResolver.this.activity.toggleSubmit(true);
                }
            });
        }
        QuizPagerAdapter quizPagerAdapter = this.activity.pagerAdapter;
        quizPagerAdapter.listener = new QuizPagerAdapter.QuizPagerListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions of -1 or past the end of questionList are ignored, and a valid one
                // advances by clicking the next button.
                if (position != -1 && position < TimedDynamicTestResolver.this.activity.questionList.size()) {
                    TimedDynamicTestResolver.this.activity.navBinding.nextButton.performClick();
                }
            }

            @Override
            public void onSubmitClicked() {
                TimedDynamicTestResolver.this.activity.submitButton.performClick();
            }

            @Override
            public void onQuestionChanged() {
                TimedDynamicTestResolver.this.activity.updateCounter();
                TimedDynamicTestResolver.this.activity.updateNavigation();
            }

            @Override
            public void onSubmitVisibilityChanged(boolean show) {
                TimedDynamicTestResolver.this.activity.toggleSubmit(show);
                TimedDynamicTestResolver.this.activity.refreshState();
                // Only untimed tests restart the timer when submit visibility changes, so timed
                // tests keep their running timer.
                if (TimedDynamicTestResolver.this.activity.isTimedMode) {
                    return;
                }
                TestActivity.restartTimer(TimedDynamicTestResolver.this.activity);
            }

            @Override
            public void onAllAnswered() {
                // Once every question is answered, timerTick runs 3 seconds later on timerHandler.
                TimedDynamicTestResolver.this.activity.timerHandler.postDelayed(TimedDynamicTestResolver.this.activity.timerTick, 3000L);
            }
        };
        quizPagerAdapter.submitEnabled = !this.activity.isTimedMode;
        this.activity.startTimeMillis = System.currentTimeMillis();
        this.activity.questionStartTime = System.currentTimeMillis();
        this.activity.viewPager.setAdapter(quizPagerAdapter);
        this.activity.analytics.logEvent("TestScr_first_ques_view", null);
        this.activity.tracker.logEvent("Test Attempt");
        this.activity.timerController.start();
        this.activity.viewPager.setCurrentItem(0);
        if (!this.activity.selectedQuestionId.equalsIgnoreCase("0")) {
            // The Handler binds to the calling thread's looper, and the countdown for the selected
            // question on page 0 starts 1000 ms after the pager is set to page 0.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    TimedDynamicTestResolver.this.activity.pagerAdapter.startCountdown(0, TimedDynamicTestResolver.this.activity.selectedQuestionId);
                }
            }, 1000L);
        }
        CommonUtil.Companion.logScreenView(this.activity, "Dynamic Test: " + this.activity.testName);
    }
}
