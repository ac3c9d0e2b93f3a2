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

/**
 * Handles the response of the dynamic question list call, appending new questions or showing the
 * empty, retry or limit state.
 */
public final class DynamicQuestionsResolver extends ResponseResolver<MarkedQuestionsResponse> {
    public final TestActivity activity;
    public final boolean moveNext;
    public final int pageIndex;

    public DynamicQuestionsResolver(TestActivity TestActivity, Activity activity1, String str, boolean z, int i) {
        super(activity1, "Test_GetAllQuestionsListDynamic", str);
        this.activity = TestActivity;
        this.moveNext = z;
        this.pageIndex = i;
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void success(MarkedQuestionsResponse markedQuestionsResponse) {
        // Only touched when the list is present; a null list is handled by the check below.
        if (markedQuestionsResponse.getQuestions() != null) {
            markedQuestionsResponse.getQuestions().toString();
        }
        TestActivity TestActivity = this.activity;
        // 1024 = FLAG_FULLSCREEN
        TestActivity.getWindow().addFlags(1024);
        TestActivity.quizResponse = markedQuestionsResponse.getTestDetails();
        // Record the start position as saved before the pager is created or moved.
        TestActivity.savedPosition = TestActivity.startPosition;
        TestActivity.isLoaded = true;
        boolean z = this.moveNext;
        // Null and empty lists both count as no questions.
        if (markedQuestionsResponse.getQuestions() != null && markedQuestionsResponse.getQuestions().size() != 0) {
            // The activation broadcast is sent once per install; the preference is set right after
            // it so later loads skip it.
            if (!TestActivity.prefs.getBoolean("user_activation_attempt_test", false)) {
                Intent intent = new Intent("user_activated");
                intent.putExtra("option", "user_activation_attempt_test");
                LocalBroadcastManager.getInstance(TestActivity).sendBroadcast(intent);
                android.support.v4.media.a.r(TestActivity.prefs, "user_activation_attempt_test", true);
            }
            TestActivity.errorLayout.setVisibility(8);
            TestActivity.contentView.setVisibility(0);
            // Questions are appended, so repeated pages build up one list and the pager keeps its
            // existing indices.
            TestActivity.questions.addAll(markedQuestionsResponse.getQuestions());
            // Fewer questions than asked for is allowed; the user is told the real count. For
            // example, asking for 20 and getting 12 shows "Maximum questions available: 12".
            if (TestActivity.questions.size() < TestActivity.questionLimit) {
                Toast.makeText(TestActivity, "Maximum questions available: " + TestActivity.questions.size(), 1).show();
            }
            TestActivity.isDataLoaded = true;
            if (TestActivity.isTimed) {
                TestActivity.timerView.setVisibility(0);
                TestActivity.loadingView.setVisibility(8);
                // two minutes per question
                TestActivity.startTimer(TestActivity, TestActivity.questions.size() * 120000);
                TestActivity.progressView.setVisibility(8);
            } else {
                TestActivity.timerView.setVisibility(8);
                TestActivity.loadingView.setVisibility(8);
                TestActivity.timer.start();
                TestActivity.progressView.setVisibility(8);
            }
            TestActivity.titleView.setText(TestActivity.quizTitle);
            TestActivity.loadingLayout.setVisibility(8);
            PagerAdapter pagerAdapter = TestActivity.pagerAdapter;
            // An existing adapter means this is a later page: refresh it and move on one page if
            // the request came from a next action.
            if (pagerAdapter != null) {
                pagerAdapter.notifyDataSetChanged();
                if (z) {
                    TestActivity.viewPager.setCurrentItem(TestActivity.viewPager.getCurrentItem() + 1);
                }
                Dialog dialog = TestActivity.loadingDialog;
                // Dismissing a dialog of a finishing or destroyed activity can throw, so those
                // states are checked first.
                if (dialog != null && dialog.isShowing() && !TestActivity.isFinishing() && !TestActivity.isDestroyed()) {
                    TestActivity.loadingDialog.dismiss();
                }
            } else {
                // The first load builds the adapter in dynamic mode and opens at startPosition.
                TestActivity.pagerAdapter = new QuizPagerAdapter(true, TestActivity, TestActivity.questions, TestActivity.isDataLoaded, TestActivity.showAnswers, true, TestActivity.showFeedback, false, TestActivity.showExplanation, new ItemClickCallback(this), TestActivity.itemCallback);
                TestActivity.pagerAdapter.listener = new QuizPagerListener(this);
                QuizPagerAdapter quizPagerAdapter = TestActivity.pagerAdapter;
                quizPagerAdapter.isDynamic = true;
                quizPagerAdapter.showItem(TestActivity.viewPager.getCurrentItem(), false);
                TestActivity.viewPager.setAdapter(TestActivity.pagerAdapter);
                TestActivity.viewPager.setCurrentItem(TestActivity.startPosition);
                Log.d("viewpagerpsotion3", "success: " + TestActivity.pagerPosition);
            }
            // Both clocks restart on every successful load, including later pages.
            TestActivity.startTime = System.currentTimeMillis();
            TestActivity.questionStartTime = System.currentTimeMillis();
            TestActivity.analytics.logEvent("TestScr_first_ques_view", null);
            TestActivity.tracker.logEvent("Test Attempt");
            TestActivity.scoreCalculator.start();
            CommonUtil.Companion.logUserActivity(TestActivity, "Dynamic Test: " + TestActivity.quizTitle);
        } else if (TestActivity.isRetrying) {
            TestActivity.fetchQuestions(this.pageIndex, z);
            TestActivity.isRetrying = false;
        } else {
            TestActivity.contentView.setVisibility(8);
            TestActivity.errorLayout.setVisibility(0);
            TestActivity.messageText.setText(TestActivity.getString(R.string.no_questions_found));
            TestActivity.retryButton.setVisibility(0);
        }
    }

    @Override // com.valmerix.retrofit2.ResponseResolver
    public final void onError(APIError aPIError) {
        TestActivity TestActivity = this.activity;
        TestActivity.shimmerLayout.setVisibility(8);
        TestActivity.shimmerLayout.stopShimmer();
        TestActivity.contentView.setVisibility(8);
        if (aPIError.isNetworkError()) {
            TestActivity.errorLayout.setVisibility(0);
            TestActivity.networkErrorView.setVisibility(0);
            return;
        }
        // An error message containing "infinity", in any case, means the dynamic test limit is
        // reached; show the upgrade layout instead of a retry.
        if (!TextUtils.isEmpty(aPIError.getErrorMessage()) && aPIError.getErrorMessage().toLowerCase().contains("infinity")) {
            TestActivity.errorLayout.setVisibility(8);
            TestActivity.infinityLayout.setVisibility(0);
            TestActivity.limitTitle.setText(TestActivity.getString(R.string.dynamic_test_limit_message));
            TestActivity.limitMessage.setText(TestActivity.getString(R.string.maximum_dynamic_test_limit_reached));
            TestActivity.limitActionButton.setOnClickListener(new DynamicLimitPaymentClickListener(this));
            return;
        }
        TestActivity.errorLayout.setVisibility(0);
        TestActivity.infinityLayout.setVisibility(8);
        TestActivity.messageText.setText(TestActivity.getString(R.string.check_connection));
        TestActivity.networkErrorView.setVisibility(8);
        TestActivity.retryButton.setVisibility(0);
        TestActivity.retryButton.setText(TestActivity.getString(R.string.retry));
        TestActivity.retryButton.setBackgroundColor(TestActivity.getResources().getColor(R.color.red));
        TestActivity.retryButton.setAllCaps(true);
    }
}
