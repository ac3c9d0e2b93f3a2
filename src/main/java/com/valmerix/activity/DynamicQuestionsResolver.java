/*
 * Handles the reply to a dynamic-test question request by writing the results straight into
 * TestActivity's public fields and views. On success it appends the returned questions to the
 * activity's list and starts either the countdown or the plain timer. It then refreshes the
 * existing pager adapter, or builds one wired to ItemClickCallback and QuizPagerListener, both of
 * which reach the activity back through this resolver. An empty reply refetches when the activity
 * is retrying and otherwise shows an error screen. Failures split into network, attempt-limit and
 * generic cases.
 */
package com.valmerix.activity;

import com.valmerix.R;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.PagerAdapter;

import com.valmerix.adapter.QuizPagerAdapter;
import com.valmerix.datamodels.MarkedQuestionsResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

public final class DynamicQuestionsResolver extends ResponseResolver<MarkedQuestionsResponse> {
    public final TestActivity activity;
    /**
     * When true, a successful reload advances an already built pager by one page, and the value is
     * passed on to any refetch.
     */
    public final boolean moveNext;
    /**
     * Page requested by this call; it is read again only when an empty reply triggers a refetch.
     */
    public final int pageIndex;

    public DynamicQuestionsResolver(TestActivity testActivity, Activity context, String params, boolean moveNext, int pageIndex) {
        super(context, "Test_GetAllQuestionsListDynamic", params);
        this.activity = testActivity;
        this.moveNext = moveNext;
        this.pageIndex = pageIndex;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void success(MarkedQuestionsResponse markedQuestionsResponse) {
        // Only touched when the list is present; a null list is handled by the check below.
        if (markedQuestionsResponse.getQuestions() != null) {
            markedQuestionsResponse.getQuestions().toString();
        }
        TestActivity testActivity = this.activity;
        // 1024 = FLAG_FULLSCREEN
        testActivity.getWindow().addFlags(1024);
        testActivity.quizResponse = markedQuestionsResponse.getTestDetails();
        testActivity.savedPosition = testActivity.startPosition;
        testActivity.isLoaded = true;
        // A null list and an empty list are handled alike and fall through to the retry or error
        // branches.
        if (markedQuestionsResponse.getQuestions() != null && markedQuestionsResponse.getQuestions().size() != 0) {
            // The activation broadcast goes out only while the pref flag is false, and the flag is
            // written right after sending, so later loads skip it.
            if (!testActivity.prefs.getBoolean("user_activation_attempt_test", false)) {
                Intent intent = new Intent("user_activated");
                intent.putExtra("option", "user_activation_attempt_test");
                LocalBroadcastManager.getInstance(testActivity).sendBroadcast(intent);
                android.support.v4.media.a.r(testActivity.prefs, "user_activation_attempt_test", true);
            }
            testActivity.errorLayout.setVisibility(8);
            testActivity.contentView.setVisibility(0);
            // addAll appends instead of replacing, so the list and every size check below also
            // count questions from earlier pages.
            testActivity.questions.addAll(markedQuestionsResponse.getQuestions());
            // Example: with questionLimit 20 and 12 questions held in total, a long toast reports
            // 12; with 20 or more questions nothing is shown.
            if (testActivity.questions.size() < testActivity.questionLimit) {
                Toast.makeText(testActivity, "Maximum questions available: " + testActivity.questions.size(), 1).show();
            }
            testActivity.isDataLoaded = true;
            // Timed tests get a countdown sized from the whole list, so 15 questions give
            // 1,800,000 ms; untimed tests start the activity's plain timer instead.
            if (testActivity.isTimed) {
                testActivity.timerView.setVisibility(0);
                testActivity.loadingView.setVisibility(8);
                // two minutes per question
                testActivity.startTimer(testActivity, testActivity.questions.size() * 120000);
                testActivity.progressView.setVisibility(8);
            } else {
                testActivity.timerView.setVisibility(8);
                testActivity.loadingView.setVisibility(8);
                testActivity.timer.start();
                testActivity.progressView.setVisibility(8);
            }
            testActivity.titleView.setText(testActivity.quizTitle);
            testActivity.loadingLayout.setVisibility(8);
            PagerAdapter pagerAdapter = testActivity.pagerAdapter;
            // A non-null adapter means the pager is already built, so only its data is refreshed
            // and the current page is kept unless moveNext is set.
            if (pagerAdapter != null) {
                pagerAdapter.notifyDataSetChanged();
                if (this.moveNext) {
                    testActivity.viewPager.setCurrentItem(testActivity.viewPager.getCurrentItem() + 1);
                }
                Dialog dialog = testActivity.loadingDialog;
                // The loading dialog is dismissed only while it is showing and the activity is
                // neither finishing nor destroyed, so its window is not touched during teardown.
                if (dialog != null && dialog.isShowing() && !testActivity.isFinishing() && !testActivity.isDestroyed()) {
                    testActivity.loadingDialog.dismiss();
                }
            } else {
                // On the first load the new adapter gets callbacks that hold this resolver, which
                // is how item clicks and page events get back to the activity.
                testActivity.pagerAdapter = new QuizPagerAdapter(true, testActivity, testActivity.questions, testActivity.isDataLoaded, testActivity.showAnswers, true, testActivity.showFeedback, false, testActivity.showExplanation, new ItemClickCallback(this), testActivity.itemCallback);
                testActivity.pagerAdapter.listener = new QuizPagerListener(this);
                QuizPagerAdapter quizPagerAdapter = testActivity.pagerAdapter;
                quizPagerAdapter.isDynamic = true;
                // The current page is shown without its answer before the adapter is attached; the
                // pager then jumps to startPosition.
                quizPagerAdapter.showItem(testActivity.viewPager.getCurrentItem(), false);
                testActivity.viewPager.setAdapter(testActivity.pagerAdapter);
                testActivity.viewPager.setCurrentItem(testActivity.startPosition);
                Log.d("viewpagerpsotion3", "success: " + testActivity.pagerPosition);
            }
            testActivity.startTime = System.currentTimeMillis();
            testActivity.questionStartTime = System.currentTimeMillis();
            testActivity.analytics.logEvent("TestScr_first_ques_view", null);
            testActivity.tracker.logEvent("Test Attempt");
            testActivity.scoreCalculator.start();
            CommonUtil.Companion.logUserActivity(testActivity, "Dynamic Test: " + testActivity.quizTitle);
        } else if (testActivity.isRetrying) {
            testActivity.fetchQuestions(this.pageIndex, this.moveNext);
            testActivity.isRetrying = false;
        } else {
            testActivity.contentView.setVisibility(8);
            testActivity.errorLayout.setVisibility(0);
            testActivity.messageText.setText(testActivity.getString(R.string.no_questions_found));
            testActivity.retryButton.setVisibility(0);
        }
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError apiError) {
        TestActivity testActivity = this.activity;
        // The shimmer placeholder is stopped and the content is hidden for every kind of error
        // before the branches below choose what to show.
        testActivity.shimmerLayout.setVisibility(8);
        testActivity.shimmerLayout.stopShimmer();
        testActivity.contentView.setVisibility(8);
        // Network errors show only the network view and return before the retry button is set up.
        if (apiError.isNetworkError()) {
            testActivity.errorLayout.setVisibility(0);
            testActivity.networkErrorView.setVisibility(0);
            return;
        }
        // Any non-empty message that contains "infinity", in any letter case, shows the limit
        // layout, and its button leads to the payment screen.
        if (!TextUtils.isEmpty(apiError.getErrorMessage()) && apiError.getErrorMessage().toLowerCase().contains("infinity")) {
            testActivity.errorLayout.setVisibility(8);
            testActivity.infinityLayout.setVisibility(0);
            testActivity.limitTitle.setText(testActivity.getString(R.string.dynamic_test_limit_message));
            testActivity.limitMessage.setText(testActivity.getString(R.string.maximum_dynamic_test_limit_reached));
            testActivity.limitActionButton.setOnClickListener(new DynamicLimitPaymentClickListener(this));
            return;
        }
        // Every other error shows the generic check-connection message with a red, all-caps retry
        // button.
        testActivity.errorLayout.setVisibility(0);
        testActivity.infinityLayout.setVisibility(8);
        testActivity.messageText.setText(testActivity.getString(R.string.check_connection));
        testActivity.networkErrorView.setVisibility(8);
        testActivity.retryButton.setVisibility(0);
        testActivity.retryButton.setText(testActivity.getString(R.string.retry));
        testActivity.retryButton.setBackgroundColor(testActivity.getResources().getColor(R.color.red));
        testActivity.retryButton.setAllCaps(true);
    }
}
