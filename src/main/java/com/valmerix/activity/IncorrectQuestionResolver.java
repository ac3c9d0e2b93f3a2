/*
 * Fills TestActivity's question pager with the marked questions the server returns. On success it
 * stores the list on the activity and builds a QuizPagerAdapter from the activity's test id,
 * answer map and timer flag. It attaches a listener that refreshes the submit button, progress and
 * question state whenever submit visibility changes. It then shows the first page and hides the
 * empty view, the loading view and the loading dialog. Errors are ignored.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;

import com.valmerix.adapter.QuizPagerAdapter;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.datamodels.MarkedQuestionsResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class IncorrectQuestionResolver extends ResponseResolver<MarkedQuestionsResponse> {
    public final TestActivity activity;

    public IncorrectQuestionResolver(TestActivity activity, Activity context, String apiTag) {
        super(context, "Test_InCorrectQues", apiTag);
        this.activity = activity;
    }

    @Override
    public final void onError(APIError errors) {
    }

    @Override
    public void success(MarkedQuestionsResponse response) {
        // A null response or an empty question list returns early, leaving the activity's adapter,
        // views and loading dialog as they were.
        if (response == null || response.getQuestions().size() == 0)
            return;
        activity.markedQuestions = response.getQuestions();

        activity.pagerAdapter = new QuizPagerAdapter(true, activity, response.getQuestions(), true, activity.testId, true, activity.answerMap,
                false, activity.isTimerEnabled, new ItemClickCallback() {
            @Override
            public void onItemClick(int position, View view) {
                activity.updateSubmitButton(true);
            }
        }, new String[0]);
        activity.pagerAdapter.listener = new QuizPagerAdapter.QuizPagerListener() {
            @Override
            public void onQuestionChanged() {
            }

            @Override
            public void onSubmitVisibilityChanged(boolean showSubmit) {
                // Only this callback acts. The other listener methods are empty, so page changes
                // and submit clicks do nothing from here.
                activity.updateSubmitButton(showSubmit);
                activity.updateProgress();
                TestActivity.resetQuestions(activity);
            }

            @Override
            public void onSubmitClicked() {
            }

            @Override
            public void onAllAnswered() {
            }

            @Override
            public void onPageSelected(int position) {
            }
        };
        activity.pagerAdapter.showItem(activity.viewPager.getCurrentItem(), false);
        activity.viewPager.setAdapter(activity.pagerAdapter);
        activity.viewPager.setCurrentItem(0);
        activity.binding.emptyView.setVisibility(View.GONE);
        activity.binding.loadingView.setVisibility(View.GONE);
        ProgressDialogHelper.dismissLoading();
    }
}
