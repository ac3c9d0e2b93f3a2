/*
 * Handles the response to the dynamic-test question request for TestActivity. On success it stops
 * the loading indicators and either shows a no-questions error or fills the activity's question
 * list. It then starts a countdown for timed tests or a stopwatch otherwise, and groups questions
 * by section when the first question has one. Finally it builds the QuizPagerAdapter, whose
 * listener routes page, submit and answer events back to the activity. On error it shows an
 * offline view, a limit-reached panel with an upgrade link, or a generic retry message; all state
 * read and written lives on the activity.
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

public final class DynamicTestResolver extends ResponseResolver<MarkedQuestionsResponse> {
  public final TestActivity activity;
    public DynamicTestResolver(TestActivity activity, Activity host, String apiName) {
        // The base class gets the host activity, the fixed tag "Test_Dynamic_Course" and apiName;
        // the TestActivity kept here is the screen every callback below updates.
        super(host, "Test_Dynamic_Course", apiName);
        this.activity=activity;
    }

    @Override
    public void success(MarkedQuestionsResponse response) {
        Gson gson = new Gson();
        gson.toJson(response);
        // Success resets the retry count and marks questionsLoaded even when the list turns out
        // empty; questionsLoaded is later copied into the adapter's submitEnabled.
        activity.retryCount = 0;
        activity.getWindow().addFlags(1024);
        activity.loadingShimmer.setVisibility(View.GONE);
        activity.loadingShimmer.stopShimmer();
        // Both pending loading runnables are removed so the loading message and the timeout
        // handler cannot fire after the data has arrived.
        activity.loadingHandler.removeCallbacks(activity.loadingMessageRunnable);
        activity.loadingHandler.removeCallbacks(activity.loadingTimeoutRunnable);
        activity.questionsLoaded = true;
        // A null response, a null question list and an empty list all end here with the error
        // panel and a retry button, and none of the test setup below runs.
        if (response == null || response.getQuestions() == null || response.getQuestions().size() == 0) {
            activity.contentLayout.setVisibility(View.GONE);
            activity.errorLayout.setVisibility(View.VISIBLE);
            activity.errorMessageText.setText(activity.getString(R.string.no_questions_found));
            activity.retryButton.setVisibility(View.VISIBLE);
        } else {
            // The local user_activated broadcast goes out only while this preference reads false;
            // the next call is given the same preferences, key and true.
            if (!activity.defaultPreferences.getBoolean("user_activation_dynamic_test", false)) {
                Intent intent = new Intent("user_activated");
                intent.putExtra("option", "user_activation_dynamic_test");
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                android.support.v4.media.a.r(activity.defaultPreferences, "user_activation_dynamic_test", true);
            }
            // Unless the hint was already shown, hintRunnable is posted ten seconds from now;
            // onAllAnswered below posts it again after three seconds.
            if (!activity.hintShown) {
                activity.hintHandler.postDelayed(activity.hintRunnable, 10000L);
            }
            activity.errorLayout.setVisibility(View.GONE);
            activity.contentLayout.setVisibility(View.VISIBLE);
            // Clearing first keeps a retried load from appending to questions left from an earlier
            // response.
            activity.questions.clear();
            // With a per-question time limit each question gets that limit and is appended, so the
            // response order is kept; without a limit the response order is kept as well.
            if (!activity.questionTimeLimit.equalsIgnoreCase("0")) {
                for (QuizQuestion question : response.getQuestions()) {
                    question.setTimeLimit(activity.questionTimeLimit);
                    activity.questions.add(question);
                }
            } else {
                activity.questions.addAll(response.getQuestions());
            }
            // Fewer questions than requested is not an error: with 25 requested and 18 returned
            // the toast reads "Maximum questions available: 18" and the test continues.
            if (activity.questions.size() < activity.requestedQuestionCount) {
                Toast.makeText(activity, "Maximum questions available: " + activity.questions.size(), Toast.LENGTH_LONG).show();
            }
            activity.questionsReady = true;
            if (activity.isTimedTest) {
                activity.timerLayout.setVisibility(View.VISIBLE);
                activity.stopwatchLayout.setVisibility(View.GONE);
                // Timed tests allow two minutes per question in milliseconds: 15 questions give 15
                // × 2 × 60 × 1000 = 1,800,000 ms, that is 30 minutes.
                TestActivity.startTimer(activity, activity.questions.size() * 2 * 60 * 1000);
                activity.stopwatchInfoLayout.setVisibility(View.GONE);
            } else {
                activity.timerLayout.setVisibility(View.GONE);
                activity.stopwatchLayout.setVisibility(View.VISIBLE);
                activity.stopwatchInfoLayout.setVisibility(View.VISIBLE);
                activity.stopwatch.start();
            }
            // A per-question limit hides the stopwatch in both branches, since each question then
            // runs its own countdown from the adapter.
            if (!activity.questionTimeLimit.equalsIgnoreCase("0")) {
                activity.stopwatchLayout.setVisibility(View.GONE);
            }
            activity.titleText.setText(activity.testName);
            for (QuizQuestion question : activity.questions) {
                question.getClass();
                question.getAnswersJoined();
                if (!TextUtils.isEmpty(question.getAnswer()) && !TextUtils.isEmpty(question.getUserAnswer()) && question.getUserAnswer().equalsIgnoreCase("N")) {
                }
            }
            // Sections are used only when the first question has one; index 0 exists because the
            // empty case was handled above.
            if (!TextUtils.isEmpty(activity.questions.get(0).getSection())) {
                // This map keeps the first question of each section in first-seen order, while
                // sectionQuestions keeps every question per section. For sections A, A, B it holds
                // {A: q1, B: q3} and sectionQuestions holds {A: [q1, q2], B: [q3]}. Questions with
                // an empty section go into neither.
                LinkedHashMap<String, QuizQuestion> linkedHashMap = new LinkedHashMap<>();
               activity.sectionQuestions = new LinkedHashMap<>();
                for (QuizQuestion question : activity.questions) {
                    if (!TextUtils.isEmpty(question.getSection())) {
                        // An existing list is reused, so the questions of one section keep their
                        // response order.
                        ArrayList<QuizQuestion> arrayList = activity.sectionQuestions.containsKey(question.getSection()) ? activity.sectionQuestions.get(question.getSection()) : new ArrayList<>();
                        arrayList.add(question);
                        activity.sectionQuestions.put(question.getSection(), arrayList);
                    }
                    if (!TextUtils.isEmpty(question.getSection()) && !linkedHashMap.containsKey(question.getSection())) {
                        linkedHashMap.put(question.getSection(), question);
                    }
                }
                TestActivity.setupSections(activity, linkedHashMap);
                activity.binding.sectionHintLayout.setVisibility(View.GONE);
            } else {
                activity.sectionTabs.setVisibility(View.GONE);
            }
            activity.refreshAttemptCount();
            activity.refreshQuestionPalette();
            if (activity.isTimedTest) {
                // Timed tests get an empty answer map and false where untimed tests pass
                // questionsReady and savedAnswers, so savedAnswers reach the adapter only in
                // untimed mode; both item callbacks just show the submit button.
                activity.quizAdapter = new QuizPagerAdapter(false, activity, activity.questions, false, activity.quizConfig, false, new HashMap(), false, activity.attemptSource, new ItemClickCallback() {
                    @Override
                    public final void onItemClick(int position, View view) {
                        activity.setSubmitVisible(true);
                    }
                });
            } else {
                activity.quizAdapter = new QuizPagerAdapter(false, activity, activity.questions, activity.questionsReady, activity.quizConfig, false, activity.savedAnswers, false, activity.attemptSource,
                        new ItemClickCallback() {
                    @Override
                    public final void onItemClick(int position, View view) {
                        activity.setSubmitVisible(true);
                    }
                });
            }
            activity.quizAdapter.listener = new QuizPagerAdapter.QuizPagerListener() {
                @Override
                public final void onPageSelected(int i) {
                    // A page index of -1 or one past the last question is ignored; any valid index
                    // advances by clicking nextButton.
                    if (i != -1 && i < activity.questions.size()) {
                        activity.binding.nextButton.performClick();
                    }
                }

                @Override
                public final void onSubmitClicked() {
                    activity.submitButton.performClick();
                }

                @Override
                public final void onQuestionChanged() {
                    activity.refreshQuestionPalette();
                    activity.refreshAttemptCount();
                }

                @Override
                public final void onSubmitVisibilityChanged(boolean shouldShow) {
                    activity.setSubmitVisible(shouldShow);
                    activity.refreshAnswerState();
                    // Answer feedback follows each submit-visibility change only in untimed tests.
                    if (!activity.isTimedTest) {
                        TestActivity.showAnswerFeedback(activity);
                    }
                }

                @Override
                public final void onAllAnswered() {
                    activity.hintHandler.postDelayed(activity.hintRunnable, 3000L);
                }
            };
            activity.quizAdapter.submitEnabled = activity.questionsLoaded;
            // Test and first-question start times are taken just before the pager is attached, so
            // timing begins when the first question appears.
            activity.testStartTime = System.currentTimeMillis();
            activity.questionStartTime = System.currentTimeMillis();
            activity.viewPager.setAdapter(activity.quizAdapter);
            activity.firebaseAnalytics.logEvent("TestScr_first_ques_view", null);
            activity.eventLogger.logEvent("Test Attempt");
            activity.sessionTracker.start();
            activity.viewPager.setCurrentItem(0);
            // Question 0's countdown begins one second after the pager is set, using
            // questionTimeLimit as given; a limit of "0" skips this, as it skips every other
            // per-question branch.
            if (!activity.questionTimeLimit.equalsIgnoreCase("0")) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        activity.quizAdapter.startCountdown(0, activity.questionTimeLimit);
                    }
                }, 1000L);
            }
            CommonUtil.Companion companion = CommonUtil.companion;
            String title = "Dynamic Test: " + activity.testName;
            companion.getClass();
            // The screen view is logged as "Dynamic Test: " followed by the test name.
            CommonUtil.Companion.logScreenView(activity, title);
        }
    }

    @Override
    public final void onError(APIError error) {
        // Every error hides the loading shimmer and the question content before one of three
        // panels is chosen.
        activity.loadingShimmer.setVisibility(View.GONE);
        activity.loadingShimmer.stopShimmer();
        activity.contentLayout.setVisibility(View.GONE);
        // Network errors show the offline view inside the error layout, without the retry button
        // setup of the generic branch.
        if (error.isNetworkError()) {
            activity.errorLayout.setVisibility(View.VISIBLE);
            activity.offlineView.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(error.getMessage()) && error.getMessage().toLowerCase().contains("infinity")) {
            activity.errorLayout.setVisibility(View.GONE);
            activity.limitReachedLayout.setVisibility(View.VISIBLE);
            activity.limitMessageText.setText(activity.getString(R.string.dynamic_test_limit_message));
            activity.limitTitleText.setText(activity.getString(R.string.maximum_dynamic_test_limit_reached));
            activity.joinInfinityText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    CommonUtil.companion.getClass();
                    CommonUtil.Companion.trackUpgradeClick(activity, "Test Screen Dynamic Test limit");
                    // The payment screen receives course, category and bundle ids, the source and
                    // ad text, and isInfinity; the test screen is then finished so it does not
                    // stay behind the payment screen.
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", activity.courseId);
                    bundle.putString("catId", activity.catId);
                    bundle.putString("catName", activity.catName);
                    bundle.putString("source", "Dynamic Test limit reached");
                    bundle.putString("ad_text", "Maximum dynamic test attempt limit reached");
                    bundle.putInt("bundleId", activity.bundleId);
                    bundle.putBoolean("isInfinity", activity.isInfinity);
                    Intent intent = new Intent(activity, PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                    activity.firebaseAnalytics.logEvent("DynamicTestScreen_join_infinity_text", null);
                    activity.finish();
                }
            });
        } else {
            // Any other error shows the check-connection message with a red, all-caps retry
            // button.
            activity.errorLayout.setVisibility(View.VISIBLE);
            activity.limitReachedLayout.setVisibility(View.GONE);
            activity.errorMessageText.setText(activity.getString(R.string.check_connection));
            activity.offlineView.setVisibility(View.GONE);
            activity.retryButton.setVisibility(View.VISIBLE);
            activity.retryButton.setText(activity.getString(R.string.retry));
            activity.retryButton.setBackgroundColor(activity.getResources().getColor(R.color.red));
            activity.retryButton.setAllCaps(true);
        }
    }

}
